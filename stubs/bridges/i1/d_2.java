// Compile-only stand-in (stubs/bridges) for the library internal R8 class i1.d_2 (lifecycle collectAsStateWithLifecycle's producer), reached only from
// the dead library copy in family/setup/SetupScreens (observeFlowState); nothing in the app runs it.
package i1;

import androidx.lifecycle.Lifecycle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class d_2 implements Function2<Object, Object, Object> {
    public d_2(Lifecycle lifecycle, Lifecycle.State minActiveState, CoroutineContext context, StateFlow flow,
            Continuation continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
