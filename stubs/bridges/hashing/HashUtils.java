// Bridge: R8 outlines (hash steps) that app/alarm calls under hashing.HashUtils.
package hashing;

public final class HashUtils {
    private HashUtils() {
    }

    /** (acc + s.hashCode()) * factor. */
    public static int hashString(int acc, int factor, String s) {
        return (acc + s.hashCode()) * factor;
    }

    /** (acc + Long.hashCode(v)) * factor. */
    public static int hashLong(int acc, int factor, long v) {
        return (acc + Long.hashCode(v)) * factor;
    }

    /** (acc + Boolean.hashCode(b)) * factor. */
    public static int hashBoolean(int acc, int factor, boolean b) {
        return (acc + Boolean.hashCode(b)) * factor;
    }
}
