package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendInvoker extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Each call to invoke builds a fresh instance through create, so state from one run never carries into
     * the next.
     */
    public SuspendInvoker(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override  // SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new SuspendInvoker(2, continuation);
    }

    @Override  // SuspendLambda
    public final Object invokeSuspend(Object result) {
        // throwOnFailure is given the result first, and unit is returned after it.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        CoroutineScope scope = (CoroutineScope) object;
        // The scope argument is only passed to create, which ignores it when creating the copy.
        SuspendInvoker lambda = (SuspendInvoker) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
