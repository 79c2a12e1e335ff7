// Compile-only stand-in (stubs/bridges) for the library internal R8 class O3.u_2 (okio SocketAsyncTimeout), reached only from
// the dead library copy in app/util/ComposeHelpers (newSocketSink, newSocketSource); nothing in the app runs it.
package O3;

import java.net.Socket;

public final class u_2 {
    public u_2(Socket socket) {
        throw new UnsupportedOperationException();
    }
}
