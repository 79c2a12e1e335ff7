// Compile-only stand-in (stubs/bridges) for the library internal R8 class H.T_2 (compose-runtime LaunchedEffectImpl), reached only from
// the dead library copy in family/setup/SetupScreens (observeFlowState); nothing in the app runs it.
package H;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class T_2 {
    public T_2(CoroutineContext parentCoroutineContext, Function2 task) {
        throw new UnsupportedOperationException();
    }
}
