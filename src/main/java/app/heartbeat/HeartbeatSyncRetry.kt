package app.heartbeat

import app.ui.AppServices
import fr.solvovan.child.service.HeartbeatService

/**
 * No retry happens here. It is identical to heartbeatSyncOnce.
 */
suspend fun heartbeatSyncRetry(service: HeartbeatService, event: AppServices) {
    HeartbeatService.removeDeviceAdmin(service, event.repository)
}
