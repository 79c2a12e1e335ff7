// Bridge: R8 outline (int hash step) that child/data calls under hashing.HashCombiner.
package hashing;

public final class HashCombiner {
    private HashCombiner() {
    }

    /** (acc + Integer.hashCode(v)) * factor. */
    public static int combine(int v, int acc, int factor) {
        return (acc + Integer.hashCode(v)) * factor;
    }
}
