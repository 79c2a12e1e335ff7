// Compile-only stand-in (stubs/bridges) for the library internal R8 class I3.d_2 (a compose packed-size helper), reached only from
// the dead library copy in family/setup/SetupScreens (unpackSize); nothing in the app runs it.
package I3;

public final class d_2 {
    private d_2() {
    }

    public static long c(int width, int height) {
        throw new UnsupportedOperationException();
    }
}
