// Compile-only stand-in (stubs/bridges) for the library internal R8 class A0.K_2, reached only from dead
// library copies in app/ui/KeyEventHandler (kind 4); nothing in the app runs it.
package A0;

public final class K_2 {
    private K_2() {
    }

    public static boolean a(long range, long other) {
        return range == other;
    }
}
