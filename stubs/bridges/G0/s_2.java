// Compile-only stand-in (stubs/bridges) for the library internal R8 class G0.s_2, reached only from dead
// library copies in app/ui/KeyEventHandler (kind 4); nothing in the app runs it.
package G0;

public class s_2 {
}
