package text;

/**
 * Source of segment boundaries for SegmentBoundaryFinder; every method takes a character offset.
 */
public interface BoundaryProvider {
	public abstract int nextStartBoundary(int i);

	public abstract int nextEndBoundary(int i);

	public abstract int previousStartBoundary(int i);

	public abstract int previousEndBoundary(int i);
}
