// Compile-only stand-in (stubs/bridges) for the library internal R8 class P2.e_2 (kotlin coroutine intrinsics' anonymous continuation), reached only from
// the dead library copy in family/setup/SetupScreens (runInContext); nothing in the app runs it.
package P2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class e_2 implements Continuation<Object> {
    public e_2(Continuation completion, CoroutineContext context) {
        throw new UnsupportedOperationException();
    }

    @Override
    public CoroutineContext getContext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void resumeWith(Object result) {
        throw new UnsupportedOperationException();
    }
}
