// Compile-only stand-in (stubs/bridges) for the library internal R8 class G0.y_2, reached only from dead
// library copies in app/ui/KeyEventHandler (kind 4); nothing in the app runs it.
package G0;

public class y_2 {
    public Object a;
    public long b;

    public static y_2 a(y_2 value, Object text, long selection, int mask) {
        return value;
    }
}
