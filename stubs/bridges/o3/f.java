// Compile-only stand-in (stubs/bridges) for the library internal R8 class o3.f (kotlinx DispatchedContinuation), reached only from
// the dead library copy in family/setup/SetupScreens (intercepted); nothing in the app runs it.
package o3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class f implements Continuation<Object> {
    public f(j3.r_2 dispatcher, Continuation continuation) {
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
