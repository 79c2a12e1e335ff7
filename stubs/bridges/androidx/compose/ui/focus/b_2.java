// Compile-only stand-in (stubs/bridges) for the library internal R8 class androidx.compose.ui.focus.b_2, reached only from dead
// library copies in app/ui/FocusAction (kind 6); nothing in the app runs it.
package androidx.compose.ui.focus;

public class b_2 {
    public Y.s_2 f_2;
    public Callback c;

    public static class Callback {
        public void a() {
        }
    }
}
