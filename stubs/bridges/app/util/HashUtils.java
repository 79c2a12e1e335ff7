// Bridge: R8 outlines (hash steps of data-class hashCode, the tail of their toString, a string
// concatenation) that child/data, app/alarm and app/ui call under app.util.HashUtils.
package app.util;

public final class HashUtils {
    private HashUtils() {
    }

    /** (acc + s.hashCode()) * factor: one step of a data class hashCode. */
    public static int combineHash(int acc, int factor, String s) {
        return (acc + s.hashCode()) * factor;
    }

    /** (acc + Boolean.hashCode(b)) * factor. */
    public static int combineBoolean(int acc, int factor, boolean b) {
        return (acc + Boolean.hashCode(b)) * factor;
    }

    /** (acc + Long.hashCode(v)) * factor. */
    public static int combineLong(int acc, int factor, long v) {
        return (acc + Long.hashCode(v)) * factor;
    }

    /** (acc + Integer.hashCode(v)) * factor. */
    public static int combineInt(int v, int acc, int factor) {
        return (acc + Integer.hashCode(v)) * factor;
    }

    /** sb.append(s).append(end).toString(): the tail of a data class toString. */
    public static String appendAndBuild(StringBuilder sb, String s, String end) {
        sb.append(s);
        sb.append(end);
        return sb.toString();
    }

    /** prefix + n + suffix. */
    public static String wrapNumber(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }
}
