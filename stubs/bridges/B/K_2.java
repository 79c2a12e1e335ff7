// Compile-only stand-in (stubs/bridges) for the library internal R8 class B.K_2, reached only from dead
// library copies in app/ui/SuspendCallState; nothing in the app runs it.
package B;

public class K_2 {
    public Object a(int flags, kotlin.coroutines.Continuation continuation) {
        return null;
    }
}
