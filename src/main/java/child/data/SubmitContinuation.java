/*
 * A coroutine frame for ParentSession.runSession. It keeps the owner, a token, an attempt count, an
 * offset, the resumed value and a state word between suspensions, and on resumption it calls
 * runSession again with this frame.
 */
package child.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Coroutine state of ParentSession.runSession.
public final class SubmitContinuation extends ContinuationImpl {
    public ParentSession owner;
    public String token;
    public int attempt;
    public long offset;
    public Object value;
    public int state;
    public final ParentSession service;

    public SubmitContinuation(ParentSession service, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        // On resumption runSession receives null as its first argument instead of the value it was
        // first called with.
        return this.service.runSession(null, this);
    }
}
