package fr.solvovan.child.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.heartbeat.reportAppsNow
import kotlinx.coroutines.launch

/**
 * Registered by [HeartbeatService] for PACKAGE_ADDED and PACKAGE_REMOVED: each change forces an
 * app list report, so the parents see the new app list without waiting 15 min.
 */
class PackageChangeReceiver(private val service: HeartbeatService) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        service.scope.launch { reportAppsNow(service) }
    }
}
