/*
 * A suspend lambda that receives BlockState values for a BlockActivity and closes the activity
 * when the state is null. Each invoke uses create to copy the lambda with the new state, then runs
 * its body.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import fr.solvovan.child.BlockActivity;

import app.heartbeat.BlockState;

public final class PinResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final BlockActivity activity;

    public PinResultContinuation(BlockActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object blockState, Object continuation) {
        // invokeSuspend is called directly with Unit. Because the body never suspends, it finishes
        // within this call, and invoke returns Unit rather than a suspension marker.
        PinResultContinuation pinResultContinuation = (PinResultContinuation) create((BlockState) blockState, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        pinResultContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object blockState, Continuation continuation) {
        PinResultContinuation pinResultContinuation = new PinResultContinuation(this.activity, continuation);
        pinResultContinuation.result = blockState;
        return pinResultContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // If the resumed result holds a failure, it is rethrown here before the state is examined.
        ResultKt.throwOnFailure($result);
        // A null state finishes the activity; any non-null state leaves it open.
        if (((BlockState) this.result) == null) {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
