/*
 * Restarts HeartbeatService as a foreground service once the device finishes booting, but only
 * when the session store holds a saved session.
 */
package fr.solvovan.child.service

import app.ui.AppServices

import androidx.core.content.ContextCompat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import fr.solvovan.child.App

/** Relance HeartbeatService apres le demarrage de l'appareil lorsqu'une session est enregistree. */
class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        val app: App = context.applicationContext as App
        val container: AppServices = app.appContainer()
        if (container.repository.sessionStore.loadSession() == null) return
        // runCatching swallows any exception from the start, so a refused start still lets the
        // receiver return normally.
        runCatching {
            ContextCompat.startForegroundService(context, Intent(context, HeartbeatService::class.java))
        }
    }
}
