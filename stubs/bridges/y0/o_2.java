// Compile-only stand-in (stubs/bridges) for the library internal R8 class y0.o_2 (compose-ui SemanticsNode), reached only from
// the dead library copy in family/setup/SetupScreens (createSemanticsNode); nothing in the app runs it.
package y0;

public final class o_2 {
    public o_2(Object outerNode, boolean mergingEnabled, r0.D_2 layoutNode, Object config) {
        throw new UnsupportedOperationException();
    }
}
