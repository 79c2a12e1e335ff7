// Compile-only stand-in (stubs/bridges) for the library internal R8 class H.P0_2 (compose-runtime produceState's block), reached only from
// the dead library copy in family/setup/SetupScreens (observeFlowState); nothing in the app runs it.
package H;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class P0_2 implements Function2<Object, Object, Object> {
    public P0_2(Function2 producer, MutableState result, Continuation continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
