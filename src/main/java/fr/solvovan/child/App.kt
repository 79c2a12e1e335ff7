package fr.solvovan.child

import android.app.Application
import app.ui.AppServices

/**
 * The application class: it builds the one [AppServices] of the process when the app starts and
 * hands it out to the activities, services and receivers.
 */
class App : Application() {
    private lateinit var services: AppServices

    override fun onCreate() {
        super.onCreate()
        services = AppServices(this)
    }

    fun appContainer(): AppServices = services
}
