// Compile-only stand-in (stubs/bridges) for the library internal R8 class Y.c_2, reached only from dead
// library copies in app/ui/FocusAction (kind 5); nothing in the app runs it.
package Y;

public interface c_2 {
    void X(r_2 state);
}
