// Compile-only stand-in (stubs/bridges) for the library internal R8 class h2.b_2 (zxing BitMatrix), reached only from
// the dead library copy in app/util/ComposeHelpers (rasterizeAffine); nothing in the app runs it.
package h2;

public final class b_2 {
    public int f;
    public int g;

    public b_2(int width, int height) {
        throw new UnsupportedOperationException();
    }

    public boolean b(int x, int y) {
        throw new UnsupportedOperationException();
    }

    public void f(int x, int y) {
        throw new UnsupportedOperationException();
    }
}
