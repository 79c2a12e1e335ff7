// Compile-only stand-in (stubs/bridges) for the library internal R8 class Y.b_2, reached only from dead
// library copies in app/ui/KeyEventHandler (kind 3); nothing in the app runs it.
package Y;

public final class b_2 {
    public int a;

    public static boolean a(int direction, int other) {
        return direction == other;
    }
}
