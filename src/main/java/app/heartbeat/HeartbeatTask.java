/*
 * Runs one of two actions on a HeartbeatService, chosen by the variant given at construction.
 * Variant 0 tears the service down, and any other value launches a HeartbeatSyncRetry coroutine on
 * the service's scope. As a Function0 it can be handed over as a callback, and invoke always
 * returns Unit.
 */
package app.heartbeat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.alarm.AlarmScheduler;
import app.ui.AppServices;

import fr.solvovan.child.service.HeartbeatService;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class HeartbeatTask implements Function0 {
    public final int variant;
    public final HeartbeatService heartbeatService;
    public final AppServices appServices;

    public HeartbeatTask(HeartbeatService heartbeatService, AppServices appServices, int variant) {
        this.variant = variant;
        this.heartbeatService = heartbeatService;
        this.appServices = appServices;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        AppServices appServices = this.appServices;
        HeartbeatService heartbeatService = this.heartbeatService;
        switch (this.variant) {
            case 0:
                // Alarms are synced and the session is cleared before stopSelf, so the service
                // stops last.
                AlarmScheduler.syncAlarms(heartbeatService, null);
                appServices.repository.clearSession();
                heartbeatService.stopSelf();
                return unit;
            default:
                // The launched job is not kept, so invoke returns without waiting for the retry to
                // finish.
                BuildersKt.launch(heartbeatService.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HeartbeatSyncRetry(heartbeatService, appServices, null));
                return unit;
        }
    }
}
