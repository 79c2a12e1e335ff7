package app.home;

import H.g0_2;

public final class CounterOrRunAction implements X2.a_2 {
    public final boolean runDirect;
    public final X2.a_2 callback;
    public final g0_2 counter;

    public CounterOrRunAction(boolean runDirect, X2.a_2 callback, g0_2 counter) {
        this.runDirect = runDirect;
        this.callback = callback;
        this.counter = counter;
    }

    @Override
    public final Object a() {
        // When runDirect is false, the callback is never called; the counter goes up by one
        // instead, for example 2 to 3.
        if (this.runDirect) {
            this.callback.a();
        } else {
            this.counter.i(this.counter.h() + 1);
        }
        return K2.z_2.a;
    }
}
