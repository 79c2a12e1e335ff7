package app.heartbeat

import app.ui.AppServices
import fr.solvovan.child.service.HeartbeatService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * No retry happens here. It is identical to refreshOnEvent.
 */
suspend fun refreshOnConnect(service: HeartbeatService, services: AppServices) {
    service.refreshAndApply(services.repository)
}

/** Class form of [refreshOnConnect], launched by HeartbeatTask after each (re)connection of the event stream. */
class HeartbeatSyncRetry(
    private val service: HeartbeatService,
    private val services: AppServices,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshOnConnect(service, services)
}
