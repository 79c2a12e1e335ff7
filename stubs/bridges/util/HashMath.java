// Bridge: R8 outline (int hash step) that child/data calls under util.HashMath.
package util;

public final class HashMath {
    private HashMath() {
    }

    /** (acc + Integer.hashCode(v)) * factor. */
    public static int combineInt(int v, int acc, int factor) {
        return (acc + Integer.hashCode(v)) * factor;
    }
}
