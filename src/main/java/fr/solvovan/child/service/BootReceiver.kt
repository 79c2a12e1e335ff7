package fr.solvovan.child.service

import C2.AppContainer

import T0.a_2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import fr.solvovan.child.App

/** Relance HeartbeatService apres le demarrage de l'appareil lorsqu'une session est enregistree. */
class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Every other broadcast is ignored.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        val app: App = context.applicationContext as App
        val container: AppContainer = app.appContainer()
        // With no stored session the service is not started.
        if (container.repository.sessionStore.read() == null) return
        // A failure to start the service is swallowed, so the receiver never throws.
        runCatching {
            a_2.b(context, Intent(context, HeartbeatService::class.java))
        }
    }
}
