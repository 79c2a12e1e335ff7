// Compile-only stand-in (stubs/bridges) for the library internal R8 class T.n_2, reached only from dead
// library copies in app/ui/FocusAction (kind 5); nothing in the app runs it.
// Also reached from the dead copies in family/setup/SetupScreens (findFirstNodeOfType, createSemanticsNode).
package T;

public class n_2 {
    public n_2 f_2;
    public boolean r;
    public int h;
    public int i;
    public n_2 k;
}
