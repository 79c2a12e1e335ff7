package app.heartbeat

import app.ui.AppServices
import fr.solvovan.child.service.HeartbeatService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * No retry happens here. It is identical to heartbeatSyncOnce.
 */
suspend fun heartbeatSyncRetry(service: HeartbeatService, event: AppServices) {
    service.refreshAndApply(event.repository)
}

/** Class form of [heartbeatSyncRetry], launched by HeartbeatTask on a refresh push. */
class HeartbeatSyncRetry(
    private val service: HeartbeatService,
    private val event: AppServices,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = heartbeatSyncRetry(service, event)
}
