// Compile-only stand-in (stubs/bridges) for the library internal R8 class b.s_2, reached only from dead
// library copies in app/ui/FocusAction (kinds 7, 8); nothing in the app runs it.
package b;

public class s_2 {
    public void e() {
    }
}
