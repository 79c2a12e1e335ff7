// Compile-only stand-in (stubs/bridges) for the library internal R8 class O3.d_2 (okio InputStreamSource and its timeout wrapper), reached only from
// the dead library copy in app/util/ComposeHelpers (newSocketSource); nothing in the app runs it.
package O3;

import java.io.InputStream;

public final class d_2 {
    public d_2(InputStream in, int kind, u_2 timeout) {
        throw new UnsupportedOperationException();
    }

    public d_2(u_2 timeout, int kind, d_2 source) {
        throw new UnsupportedOperationException();
    }
}
