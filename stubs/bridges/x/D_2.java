// Compile-only stand-in (stubs/bridges) for the library internal R8 class x.D_2, reached only from dead
// library copies in app/ui/KeyEventHandler (kind 4); nothing in the app runs it.
package x;

public class D_2 {
    public Integer a;
}
