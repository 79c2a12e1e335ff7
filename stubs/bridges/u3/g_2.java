// Compile-only stand-in (stubs/bridges) for the library internal R8 class u3.g_2, reached only from dead
// library copies in app/ui/SettingsActions (default kind); nothing in the app runs it.
package u3;

public final class g_2 {
    public static final Object c = new Object();

    private g_2() {
    }
}
