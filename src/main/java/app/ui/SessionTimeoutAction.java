package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import child.data.ClockedSource;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import fr.solvovan.child.MainActivity;

/**
 * Coroutine body that, while the permission panel is shown, moves the end of the parent's grace to
 * 300 seconds past the current source reading.
 */
public final class SessionTimeoutAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final app.ui.AppServices services;
    public final MutableState showPermissions;
    public SessionTimeoutAction(app.ui.AppServices services, MutableState showPermissions, Continuation continuation) {
        super(2, continuation);
        this.services = services;
        this.showPermissions = showPermissions;
    }
    @Override
    public final Object invoke(Object scopeObject, Object completion) {
        CoroutineScope scope = (CoroutineScope) scopeObject;
        SessionTimeoutAction action = (SessionTimeoutAction) create(scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        action.invokeSuspend(result);
        // invoke builds a fresh instance and runs invokeSuspend on it directly; it never suspends.
        return result;
    }
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState showPermissions = this.showPermissions;
        return new SessionTimeoutAction(this.services, showPermissions, continuation);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        State showPermissions = this.showPermissions;
        if (((Boolean) showPermissions.getValue()).booleanValue()) {
            ClockedSource grace = this.services.parentGrace;
            // 300 * 1000 ms is five minutes: a reading of 10000 gives 310000. While the panel is
            // closed, graceUntil is left unchanged.
            grace.graceUntil = 300 * 1000L + ((Number) grace.source.invoke()).longValue();
        }
        return Unit.INSTANCE;
    }
}
