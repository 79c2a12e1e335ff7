// Compile-only stand-in (stubs/bridges) for the library internal R8 class G0.a_2, reached only from dead
// library copies in app/ui/KeyEventHandler (kind 4); nothing in the app runs it.
package G0;

public class a_2 {
    public a_2(String text, int newCursorPosition) {
    }
}
