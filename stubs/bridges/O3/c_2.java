// Compile-only stand-in (stubs/bridges) for the library internal R8 class O3.c_2 (okio OutputStreamSink and its timeout wrapper), reached only from
// the dead library copy in app/util/ComposeHelpers (newSocketSink); nothing in the app runs it.
package O3;

import java.io.OutputStream;

public final class c_2 {
    public c_2(OutputStream out, u_2 timeout) {
        throw new UnsupportedOperationException();
    }

    public c_2(u_2 timeout, c_2 sink) {
        throw new UnsupportedOperationException();
    }
}
