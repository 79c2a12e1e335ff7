/*
 * Binds a Function1 to a fixed index so it can be called later with no arguments. The index is
 * boxed to an Integer for the callback.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final int index;


public IndexedInvoker(Function1 callback, int index, int kind) {
    this.kind = kind;
    this.callback = callback;
    this.index = index;
}

    @Override  // Function0
    public final Object invoke() {
        // Both branches do the same thing, so kind does not change the result.
        switch(this.kind) {
        case 0: {
            this.callback.invoke(this.index);
            return Unit.INSTANCE;
        }
        default: {
            this.callback.invoke(this.index);
            return Unit.INSTANCE;
        }
        }
    }
}
