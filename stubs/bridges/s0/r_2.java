// Compile-only stand-in (stubs/bridges) for the library internal R8 class s0.r_2, reached only from dead
// library copies in app/ui/FocusAction (kinds 10, 11) and app/ui/KeyEventHandler (kinds 2, 3); nothing in the app runs it.
package s0;

public abstract class r_2 extends android.view.ViewGroup {
    public J.d_2 u0;

    public r_2(android.content.Context context) {
        super(context);
    }

    public Z.d_2 v() {
        return null;
    }
}
