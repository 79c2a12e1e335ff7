/*
 * A Function0 that either runs the given callback or, when runDirect is false, adds one to the
 * given MutableIntState.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;

public final class CounterOrRunAction implements Function0 {
    public final boolean runDirect;
    public final Function0 callback;
    public final MutableIntState counter;

    public CounterOrRunAction(boolean runDirect, Function0 callback, MutableIntState counter) {
        this.runDirect = runDirect;
        this.callback = callback;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        if (this.runDirect) {
            this.callback.invoke();
        } else {
            // Read and write are separate calls, so a counter at 3 becomes 4; the callback is not
            // invoked on this path.
            this.counter.setIntValue(this.counter.getIntValue() + 1);
        }
        return Unit.INSTANCE;
    }
}
