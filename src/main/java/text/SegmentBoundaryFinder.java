package text;

import android.text.SegmentFinder;

/**
 * Adapts a BoundaryProvider to the platform SegmentFinder by forwarding each of the four boundary
 * queries and returning its result unchanged.
 */
public final class SegmentBoundaryFinder extends SegmentFinder {
	public final BoundaryProvider boundaries;

	public SegmentBoundaryFinder(BoundaryProvider boundaries) {
		super();
		this.boundaries = boundaries;
	}

	@Override
	public final int nextStartBoundary(int i) {
		return boundaries.nextStartBoundary(i);
	}

	@Override
	public final int nextEndBoundary(int i) {
		return boundaries.nextEndBoundary(i);
	}

	@Override
	public final int previousStartBoundary(int i) {
		return boundaries.previousStartBoundary(i);
	}

	@Override
	public final int previousEndBoundary(int i) {
		return boundaries.previousEndBoundary(i);
	}
}
