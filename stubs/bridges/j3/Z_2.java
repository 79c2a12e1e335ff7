// Compile-only stand-in (stubs/bridges) for the library internal R8 class j3.Z_2, reached only from dead
// library copies in app/ui/KeyEventHandler (kind 1); nothing in the app runs it.
package j3;

public class Z_2 {
    public void l(Throwable cause) {
    }
}
