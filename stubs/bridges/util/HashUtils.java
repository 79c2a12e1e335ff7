// Bridge: R8 outlines (hash steps and a string concatenation) called under util.HashUtils by
// child/data, app/ui/ViewModelFunctionRef and app/ui/ConsoleReminderCallback.
package util;

public final class HashUtils {
    private HashUtils() {
    }

    /** (acc + Boolean.hashCode(b)) * factor. */
    public static int combineBoolean(int acc, int factor, boolean b) {
        return (acc + Boolean.hashCode(b)) * factor;
    }

    /** (acc + Long.hashCode(v)) * factor. */
    public static int combineLong(int acc, int factor, long v) {
        return (acc + Long.hashCode(v)) * factor;
    }

    /** (acc + s.hashCode()) * factor. */
    public static int addHash(int acc, int factor, String s) {
        return (acc + s.hashCode()) * factor;
    }

    /** prefix + n + suffix. */
    public static String wrapNumber(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }
}
