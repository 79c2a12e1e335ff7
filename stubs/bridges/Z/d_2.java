// Compile-only stand-in (stubs/bridges) for the library internal R8 class Z.d_2, reached only from dead
// library copies in app/ui/KeyEventHandler (kind 3); nothing in the app runs it.
package Z;

public class d_2 {
}
