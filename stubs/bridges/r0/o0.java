// Compile-only stand-in (stubs/bridges) for the library internal R8 class r0.o0 (compose-ui SemanticsModifierNode), reached only from
// the dead library copy in family/setup/SetupScreens (findFirstNodeOfType, createNodeCoordinator); nothing in the app runs it.
package r0;

public abstract class o0 extends T.n_2 {
    public abstract boolean Q();
}
