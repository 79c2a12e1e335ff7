// Compile-only stand-in (stubs/bridges) for the library internal R8 class B3.b_2 (okhttp internal Util), reached only from
// the dead library copy in app/home/ConnectionTask (variant 1); nothing in the app runs it.
package B3;

public final class b_2 {
    private b_2() {
    }

    public static void d(Object closeable) {
        throw new UnsupportedOperationException();
    }
}
