// Compile-only stand-in (stubs/bridges) for the library internal R8 class x.d0_2, reached only from dead
// library copies in app/ui/KeyEventHandler (kind 4); nothing in the app runs it.
package x;

public class d0_2 {
    public Layout a;
    public G0.y_2 c;
    public boolean d;
    public B.h0_2 f;
    public G0.s_2 g;
    public q0_2 h;
    public D_2 i;
    public Mapping j;
    public Sink k;

    public void a(Object edit) {
    }

    public static class Layout {
        public p0_2 d() {
            return null;
        }
    }

    public static class Mapping {
        public int f(android.view.KeyEvent event) {
            return 0;
        }
    }

    public static class Sink {
        public void i(Object value) {
        }
    }
}
