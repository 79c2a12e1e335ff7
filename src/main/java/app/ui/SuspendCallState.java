/*
 * Continuation frame for the suspend call made through delegate.a. When the frame is resumed,
 * invokeSuspend saves the incoming result, marks the state bits as resumed and calls delegate.a
 * again with 0 and this frame.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
    public B.K_2 delegateState;
    public Object result;
    public int stateBits;
    public final B.K_2 delegate;
    public SuspendCallState(B.K_2 delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // The result is saved in the frame before re-entry so that it stays available to the
        // re-entered call.
        this.result = result;
        // Flags the call as resumed before re-entering the suspend function.
        this.stateBits |= Integer.MIN_VALUE;
        return this.delegate.a(0, this);
    }
}
