// Compile-only stand-in (stubs/bridges) for the library internal R8 class u3.e_2, reached only from dead
// library copies in app/ui/SettingsActions (default kind); nothing in the app runs it.
package u3;

public interface e_2 {
    Object i();

    int l();

    Iterable g(int index);

    String a(int index);
}
