package app.heartbeat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.alarm.AlarmScheduler;
import app.ui.AppServices;

import fr.solvovan.child.service.HeartbeatService;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Behaviour is picked by the int code. 0 tears the service down. Any other value launches
 * HeartbeatSyncRetry in the service scope.
 */
public final class HeartbeatTask implements Function0 {
    public final int variant;
    public final HeartbeatService heartbeat;
    public final AppServices service;

    public HeartbeatTask(HeartbeatService heartbeat, AppServices service, int variant) {
        this.variant = variant;
        this.heartbeat = heartbeat;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        AppServices service = this.service;
        HeartbeatService heartbeat = this.heartbeat;
        switch (this.variant) {
            // Alarms are synced and the session cleared before the service stops itself.
            case 0:
                AlarmScheduler.syncAlarms(heartbeat, null);
                service.repository.clearSession();
                heartbeat.stopSelf();
                return unit;
            default:
                BuildersKt.launch(heartbeat.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HeartbeatSyncRetry(heartbeat, service, null));
                return unit;
        }
    }
}
