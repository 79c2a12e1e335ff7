// Bridge (stubs/bridges): m.j_2 is an R8 outline class; a is the int step of a data class
// hashCode.
package m;

public final class j_2 {
    private j_2() {
    }

    /** (acc + Integer.hashCode(v)) * factor. */
    public static int a(int v, int acc, int factor) {
        return (acc + Integer.hashCode(v)) * factor;
    }
}
