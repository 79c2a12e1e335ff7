// Compile-only stand-in (stubs/bridges) for the library internal R8 class j0.b_2, reached only from dead
// library copies in app/ui/KeyEventHandler (kind 4); nothing in the app runs it.
package j0;

public class b_2 {
    public android.view.KeyEvent a;
}
