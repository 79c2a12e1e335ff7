// Compile-only stand-in for the library internal WorkManager's suspend lambda of WorkConstraintsTrackerKt.listen (R8 name C1.j_2),
// reached only from the dead WorkManager copy app/flow/WorkConstraintsTrackerKt; nothing in the app runs it.
package C1;

import kotlin.jvm.functions.Function2;

public class j_2 implements Function2<Object, Object, Object> {
    public j_2(Object tracker, Object workSpec, Object listener, Object completion) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
