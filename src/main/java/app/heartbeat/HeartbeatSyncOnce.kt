package app.heartbeat

import app.ui.AppServices
import fr.solvovan.child.service.HeartbeatService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * This makes the same device-admin removal call as refreshOnConnect.
 */
suspend fun refreshOnEvent(service: HeartbeatService, services: AppServices) {
    service.refreshAndApply(services.repository)
}

/** Class form of [refreshOnEvent], launched for each event-stream message. */
class HeartbeatSyncOnce(
    private val service: HeartbeatService,
    private val services: AppServices,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshOnEvent(service, services)
}
