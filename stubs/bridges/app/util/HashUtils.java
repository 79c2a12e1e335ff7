// Bridge: R8 outlines (hash step and toString tail) that child/data calls under app.util.HashUtils.
package app.util;

public final class HashUtils {
    private HashUtils() {
    }

    /** (acc + s.hashCode()) * factor: one step of a data class hashCode. */
    public static int combineHash(int acc, int factor, String s) {
        return (acc + s.hashCode()) * factor;
    }

    /** Same step as combineHash. */
    public static int mixHash(int acc, int factor, String s) {
        return (acc + s.hashCode()) * factor;
    }

    /** sb.append(s).append(end).toString(): the tail of a data class toString. */
    public static String appendAndBuild(StringBuilder sb, String s, String end) {
        sb.append(s);
        sb.append(end);
        return sb.toString();
    }
}
