// Compile-only stand-in (stubs/bridges) for the library internal R8 class B.U_2, reached only from dead
// library copies in app/ui/KeyEventHandler (kind 4); nothing in the app runs it.
package B;

public class U_2 {
    public long f_2;
    public Object g;

    public U_2(G0.y_2 value, G0.s_2 mapping, x.p0_2 layout, h0_2 holder) {
    }
}
