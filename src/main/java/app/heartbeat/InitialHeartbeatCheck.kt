package app.heartbeat

import fr.solvovan.child.service.HeartbeatService

suspend fun initialHeartbeatCheck(service: HeartbeatService) {
    // Passes true, while the periodic loop always passes false.
    service.sendHeartbeat(true)
}
