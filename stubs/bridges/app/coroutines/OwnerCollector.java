// Compile-only stand-in for the library internal lifecycle-compose collector lambda of collectAsStateWithLifecycle (value -> produceState.value),
// reached only from the dead lifecycle-compose copies in app/coroutines; nothing in the app runs it.
package app.coroutines;

import androidx.compose.runtime.ProduceStateScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class OwnerCollector implements FlowCollector<Object> {
    public OwnerCollector(ProduceStateScope<?> state, int kind) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> completion) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
