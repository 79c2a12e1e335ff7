// Compile-only stand-in (stubs/bridges) for the library internal R8 class y3.j_2, reached only from dead
// library copies in app/ui/SettingsActions (default kind); nothing in the app runs it.
package y3;

public final class j_2 {
    private j_2() {
    }

    public static void j(u3.e_2 descriptor, x3.c_2 json) {
    }

    public static void c(java.util.Map map, u3.e_2 descriptor, String name, int index) {
    }
}
