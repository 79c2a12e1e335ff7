// Compile-only stand-in (stubs/bridges) for the library internal R8 class r0.D_2 (compose-ui LayoutNode), reached only from
// the dead library copy in family/setup/SetupScreens (findFirstNodeOfType, createSemanticsNode); nothing in the app runs it.
package r0;

public abstract class D_2 {
    public T.n_2 A_3;

    public abstract Object o();
}
