// Compile-only stand-in (stubs/bridges) for the library internal R8 class J.d_2, reached only from dead
// library copies in app/ui/FocusAction (kind 5) and app/ui/KeyEventHandler (kind 2); nothing in the app runs it.
// Also reached from the dead copies in family/setup/SetupScreens (findFirstNodeOfType, createSemanticsNode).
package J;

public class d_2 {
    public int h;

    public d_2(Object[] content) {
    }

    public void b(Object element) {
    }

    public boolean i(Object element) {
        return false;
    }

    public boolean m() {
        return false;
    }

    public Object o(int index) {
        return null;
    }
}
