package fr.solvovan.child.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.heartbeat.initialHeartbeatCheck
import kotlinx.coroutines.launch

/**
 * Registered by [HeartbeatService] for PACKAGE_ADDED and PACKAGE_REMOVED: each change sends a
 * forced heartbeat, so the parents see the new app list without waiting 15 min.
 */
class PackageChangeReceiver(private val service: HeartbeatService) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        service.scope.launch { initialHeartbeatCheck(service) }
    }
}
