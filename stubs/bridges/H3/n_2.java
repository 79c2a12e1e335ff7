// Compile-only stand-in (stubs/bridges) for the library internal R8 class H3.n_2 (okhttp Http2Connection), reached only from
// the dead library copy in app/home/ConnectionTask (variant 1); nothing in the app runs it.
package H3;

import java.io.IOException;

public abstract class n_2 {
    public abstract void a(int connectionCode, int streamCode, IOException cause);
}
