// Compile-only stand-in (stubs/bridges) for the library internal R8 class H3.r_2 (okhttp Http2Reader), reached only from
// the dead library copy in app/home/ConnectionTask (variant 1); nothing in the app runs it.
package H3;

import java.io.IOException;
import kotlin.jvm.functions.Function0;

public abstract class r_2 {
    public abstract boolean a(boolean requireSettings, Function0 handler) throws IOException;
}
