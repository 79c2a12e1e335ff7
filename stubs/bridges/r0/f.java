// Compile-only stand-in (stubs/bridges) for the library internal R8 class r0.f, reached only from dead
// library copies in app/ui/FocusAction (kind 5); nothing in the app runs it.
// Also reached from the dead copies in family/setup/SetupScreens (findFirstNodeOfType, createSemanticsNode).
package r0;

public final class f {
    private f() {
    }

    public static T.n_2 f(J.d_2 stack) {
        return null;
    }

    public static void b(J.d_2 stack, T.n_2 node) {
    }
}
