/*
 * Coroutine body that starts HeartbeatService as a foreground service, but only while the current
 * screen is Home. invoke copies the lambda through create with the given completion and runs
 * invokeSuspend on the copy directly, so screenState is read once, when the body runs.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import child.data.Home;
import child.data.Screen;

import androidx.compose.runtime.State;

import android.content.Context;
import android.content.Intent;

import fr.solvovan.child.MainActivity;
import fr.solvovan.child.service.HeartbeatService;

public final class HeartbeatStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final State screenState;
    public HeartbeatStarter(Context context, State screenState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.screenState = screenState;
    }
    @Override
    public final Object invoke(Object scopeObject, Object completion) {
        CoroutineScope scope = (CoroutineScope) scopeObject;
        // A fresh instance is built per invocation, so each launch runs with its own continuation.
        HeartbeatStarter heartbeatStarter = (HeartbeatStarter) create(scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        heartbeatStarter.invokeSuspend(result);
        return result;
    }
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        State screenState = this.screenState;
        return new HeartbeatStarter(this.context, screenState, continuation);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Any screen other than Home leaves the service alone; nothing is stopped here.
        if ((Screen) this.screenState.getValue() instanceof Home) {
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            // On API 26 and later, a service started this way must call startForeground soon after
            // it starts, or the system stops it.
            ContextCompat.startForegroundService(context, new Intent(context, HeartbeatService.class));
        }
        return Unit.INSTANCE;
    }
}
