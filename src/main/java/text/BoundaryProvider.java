/*
 * Four boundary lookups from a text offset; SegmentBoundaryFinder forwards each one unchanged.
 */
package text;

public interface BoundaryProvider {
	public abstract int nextStartBoundary(int offset);

	public abstract int nextEndBoundary(int offset);

	public abstract int previousStartBoundary(int offset);

	public abstract int previousEndBoundary(int offset);
}
