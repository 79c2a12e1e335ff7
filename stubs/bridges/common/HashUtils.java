// Bridge: R8 outlines (hash steps and toString tail) that child/data calls under common.HashUtils.
package common;

public final class HashUtils {
    private HashUtils() {
    }

    /** (acc + s.hashCode()) * factor. */
    public static int combineString(int acc, int factor, String s) {
        return (acc + s.hashCode()) * factor;
    }

    /** (acc + Boolean.hashCode(b)) * factor. */
    public static int combineBoolean(int acc, int factor, boolean b) {
        return (acc + Boolean.hashCode(b)) * factor;
    }

    /** sb.append(s).append(end).toString(). */
    public static String appendLast(StringBuilder sb, String s, String end) {
        sb.append(s);
        sb.append(end);
        return sb.toString();
    }
}
