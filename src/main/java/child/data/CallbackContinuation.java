/*
 * A coroutine frame for ParentSession.endSession. It holds the owner, an offset, the last resumed
 * value and a state word, and on resumption it re-enters endSession with itself as the only
 * argument.
 */
package child.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Coroutine state of ParentSession.endSession.
public final class CallbackContinuation extends ContinuationImpl {
    public ParentSession owner;
    public long offset;
    public Object value;
    public int state;
    public final ParentSession service;

    public CallbackContinuation(ParentSession service, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit is set on top of the existing state bits. Because it lies above any small
        // non-negative state number, it can be masked off again without losing those bits.
        this.state |= Integer.MIN_VALUE;
        return this.service.endSession(this);
    }
}
