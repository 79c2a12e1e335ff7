// Compile-only stand-in (stubs/bridges) for the library internal R8 class a3.a_2, reached only from dead
// library copies in app/ui/KeyEventHandler (kind 4); nothing in the app runs it.
package a3;

public final class a_2 {
    private a_2() {
    }

    public static Object K(Object command) {
        return command;
    }
}
