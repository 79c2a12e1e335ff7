package app.heartbeat

import app.apps.InstalledApps
import child.data.DeviceRepository
import fr.solvovan.child.service.HeartbeatService
import app.util.ComposeHelpers
import app.alarm.AlarmPlanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import java.time.ZonedDateTime

suspend fun heartbeatLoop(repository: DeviceRepository, service: HeartbeatService, scope: CoroutineScope) {
    while (scope.isActive) {
        // Without a device token the service stops itself and the loop ends.
        if (repository.sessionStore.loadSession() == null) {
            service.stopSelf()
            return
        }
        service.reportInstalledApps(false)

        // Report installed apps once per night; the "apps_night" pref holds the last reported day.
        val now = ZonedDateTime.now(AlarmPlanner.PARIS_ZONE)
        val today = now.toLocalDate().toString()
        // LocalDate.toString gives yyyy-MM-dd, so the stored pref must use that same format or
        // every night hour reports again.
        if (now.hour in DeviceRepository.NIGHT_HOURS && repository.prefs.get("apps_night") != today) {
            val permanent = InstalledApps.query(service)
            val system = InstalledApps.systemPackages(permanent)
            repository.reportNightApps(permanent, system, System.currentTimeMillis(), today)
        }

        service.refreshIfNewDay(repository)
        val protectionEnabled = ComposeHelpers.isAccessibilityServiceEnabled(service)
        val permissionGranted = ComposeHelpers.isDeviceAdminActive(service)
        repository.sendHeartbeat(protectionEnabled, permissionGranted, "0.5.14")
        // Each pass runs about once a minute. Cancellation ends the delay or the next isActive
        // check.
        delay(60_000L)
    }
}

/** Class form of [heartbeatLoop], launched by HeartbeatService; the loop runs in the launched coroutine's scope. */
class HeartbeatLoop(
    private val repository: DeviceRepository,
    private val service: HeartbeatService,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = heartbeatLoop(repository, service, scope)
}
