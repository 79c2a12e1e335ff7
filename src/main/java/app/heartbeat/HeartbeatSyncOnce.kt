package app.heartbeat

import app.ui.AppServices
import fr.solvovan.child.service.HeartbeatService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * This makes the same device-admin removal call as heartbeatSyncRetry.
 */
suspend fun heartbeatSyncOnce(service: HeartbeatService, event: AppServices) {
    service.refreshAndApply(event.repository)
}

/** Class form of [heartbeatSyncOnce], launched for each event-stream message. */
class HeartbeatSyncOnce(
    private val service: HeartbeatService,
    private val event: AppServices,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = heartbeatSyncOnce(service, event)
}
