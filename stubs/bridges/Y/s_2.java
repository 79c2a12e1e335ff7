// Compile-only stand-in (stubs/bridges) for the library internal R8 class Y.s_2, reached only from dead
// library copies in app/ui/FocusAction (kinds 5, 6); nothing in the app runs it.
package Y;

public class s_2 extends T.n_2 {
    public r_2 z0() {
        return r_2.Inactive;
    }

    public void C0() {
    }
}
