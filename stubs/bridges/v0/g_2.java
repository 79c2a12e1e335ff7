// Compile-only stand-in (stubs/bridges) for the library internal R8 class v0.g_2, reached only from dead
// library copies in app/ui/FocusAction (kind 9); nothing in the app runs it.
package v0;

public final class g_2 {
    private g_2() {
    }

    public static void a(android.view.View view, int mode) {
    }
}
