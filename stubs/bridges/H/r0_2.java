// Compile-only stand-in (stubs/bridges) for the library internal R8 class H.r0_2, reached only from dead
// library copies in app/ui/KeyEventHandler (kind 4); nothing in the app runs it.
package H;

public class r0_2 {
    public r0_2(int command, x.d0_2 input, kotlin.jvm.internal.Ref.BooleanRef consumed) {
    }

    public void i(Object selection) {
    }
}
