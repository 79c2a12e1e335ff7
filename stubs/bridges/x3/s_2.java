// Compile-only stand-in (stubs/bridges) for the library internal R8 class x3.s_2, reached only from dead
// library copies in app/ui/SettingsActions (default kind); nothing in the app runs it.
package x3;

public interface s_2 {
    String[] names();
}
