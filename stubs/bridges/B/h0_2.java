// Compile-only stand-in (stubs/bridges) for the library internal R8 class B.h0_2, reached only from dead
// library copies in app/ui/KeyEventHandler (kind 4); nothing in the app runs it.
package B;

public class h0_2 {
    public Object a;
}
