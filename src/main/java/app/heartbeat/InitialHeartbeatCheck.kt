package app.heartbeat

import fr.solvovan.child.service.HeartbeatService

suspend fun reportAppsNow(service: HeartbeatService) {
    // Passes true, while the periodic loop always passes false.
    service.reportInstalledApps(true)
}
