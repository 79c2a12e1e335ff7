/*
 * Adapts a BoundaryProvider to Android's SegmentFinder by forwarding each of the four boundary
 * queries with the same offset. Results, including any end-of-text value, are exactly what the
 * provider returns.
 */
package text;

import android.text.SegmentFinder;

public final class SegmentBoundaryFinder extends SegmentFinder {
	public final BoundaryProvider boundaries;

	public SegmentBoundaryFinder(BoundaryProvider boundaries) {
		super();
		this.boundaries = boundaries;
	}

	@Override
	public final int nextStartBoundary(int offset) {
		return boundaries.nextStartBoundary(offset);
	}

	@Override
	public final int nextEndBoundary(int offset) {
		return boundaries.nextEndBoundary(offset);
	}

	@Override
	public final int previousStartBoundary(int offset) {
		return boundaries.previousStartBoundary(offset);
	}

	@Override
	public final int previousEndBoundary(int offset) {
		return boundaries.previousEndBoundary(offset);
	}
}
