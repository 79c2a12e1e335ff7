// Compile-only stand-in (stubs/bridges) for the library internal R8 class Y.d_2, reached only from dead
// library copies in app/ui/FocusAction (kind 5) and app/ui/KeyEventHandler (kind 3); nothing in the app runs it.
package Y;

public final class d_2 {
    private d_2() {
    }

    public static r_2 o(c_2 node) {
        return r_2.Inactive;
    }

    public static void A(s_2 target) {
    }

    public static Integer J(int direction) {
        return null;
    }

    public static boolean E(android.view.View view, int direction, android.graphics.Rect rect) {
        return false;
    }
}
