package app.heartbeat

import app.ui.AppServices
import fr.solvovan.child.service.HeartbeatService

/**
 * This makes the same device-admin removal call as heartbeatSyncRetry.
 */
suspend fun heartbeatSyncOnce(service: HeartbeatService, event: AppServices) {
    HeartbeatService.removeDeviceAdmin(service, event.repository)
}
