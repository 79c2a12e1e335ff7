// Compile-only stand-in (stubs/bridges) for the library internal R8 class r0.m_2, reached only from dead
// library copies in app/ui/FocusAction (kind 5); nothing in the app runs it.
// Also reached from the dead copies in family/setup/SetupScreens (findFirstNodeOfType, createSemanticsNode).
package r0;

public class m_2 extends T.n_2 {
    public T.n_2 t;
}
