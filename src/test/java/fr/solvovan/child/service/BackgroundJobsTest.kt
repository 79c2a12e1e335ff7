/*
 * Checks, against a ParentServer started fresh for each test, what HeartbeatService and the
 * receivers around it do once the device is paired: the foreground notification, the heartbeats
 * and app lists it posts, the server changes it applies, the start on boot and the status widget.
 * Tests pair through the app's repository, then start the service through a ServiceController kept
 * in a field so that @After can destroy it before the server stops. Assertions read the server's
 * JSON log and poll with waitUntil, because the reports are sent by background work and not within
 * the calling step.
 */
package fr.solvovan.child.service

import android.app.Notification
import android.app.admin.DevicePolicyManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.widget.TextView
import com.google.gson.JsonArray
import fr.solvovan.child.App
import fr.solvovan.child.R
import fr.solvovan.child.idle
import fr.solvovan.child.installApp
import fr.solvovan.child.waitUntil
import fr.solvovan.child.util.StatusWidget
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import parentserver.ParentServer

/** The heartbeat service and the receivers around it, against the parents' server stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {

    private lateinit var server: ParentServer
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val repository get() = app.appContainer().repository
    private var controller: ServiceController<HeartbeatService>? = null

    @Before
    fun startServer() {
        server = ParentServer.start(0)
    }

    @After
    fun stop() {
        controller?.destroy()
        server.stop()
    }

    /**
     * Runs the suspend pairing call on the test thread with the server's own URL and pairing code,
     * so every later report goes to this test's server.
     */
    private fun pair() = runBlocking { repository.pairDevice(server.url(), server.pairingCode(), "Téléphone") }

    /**
     * create() then startCommand(0, 1) runs onCreate and onStartCommand as the system would; the
     * instance is returned so tests can read its shadow.
     */
    private fun startService(): HeartbeatService = Robolectric.buildService(HeartbeatService::class.java).also { controller = it }.create().startCommand(0, 1).get()

    private fun logOf(key: String): JsonArray = server.log().getAsJsonArray(key)

    /** The package ids of each app list the stand-in got with this [nightly] flag (from 01:00 to 05:59 the nightly list comes too). */
    private fun reportedIds(nightly: Boolean): List<List<String>> =
        logOf("apps").map { it.asJsonObject }.filter { it.get("nightly").asBoolean == nightly }
            .map { report -> report.getAsJsonArray("apps").map { it.asJsonObject.get("id").asString } }

    /**
     * A size of exactly 1 also fails if a second heartbeat was sent before the check ran.
     */
    @Test
    fun heartbeatServiceShowsItsNotificationAndReportsAppsAndLockState() {
        pair()
        val service = startService()

        // The service's startForeground call is what Robolectric records here; a service that
        // never went to the foreground gives no notification.
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("heartbeat", notification.channelId)
        assertEquals(app.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(app.getString(R.string.heartbeat_text), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)

        assertTrue(waitUntil { logOf("heartbeats").size() == 1 && reportedIds(false).isNotEmpty() })
        val heartbeat = logOf("heartbeats")[0].asJsonObject
        // The test never enables the accessibility service, so the heartbeat must report it as
        // off.
        assertEquals(false, heartbeat.get("accessibilityEnabled").asBoolean)
        // The expected version is written out, so it must be changed together with the app's
        // version.
        assertEquals("0.5.14", heartbeat.get("appVersion").asString)
        // single() requires exactly one daytime app list, and that list must hold the app's own
        // package.
        assertTrue(reportedIds(false).single().contains(app.packageName))
    }

    @Test
    fun installedAppSendsAForcedHeartbeat() {
        pair()
        startService()
        // Waiting for the first list means a list that names the new package can only come from
        // the report sent after the install.
        assertTrue(waitUntil { reportedIds(false).isNotEmpty() })

        installApp(app, "com.example.newgame")

        assertTrue(waitUntil { reportedIds(false).any { "com.example.newgame" in it } })
    }

    @Test
    fun serverEventsRefreshDropTheDeviceAdminAndUnpair() {
        pair()
        val admin = ComponentName(app, LimitDeviceAdminReceiver::class.java)
        val policies = app.getSystemService(DevicePolicyManager::class.java)!!
        shadowOf(policies).setActiveAdmin(admin)
        val service = startService()

        server.setScreenSeconds(600)
        assertTrue(waitUntil { repository.stateFlow.value?.state?.screenSeconds == 600 })
        // A state refresh alone must leave the admin active; only allowAdminRemoval drops it.
        assertTrue(policies.isAdminActive(admin))
        server.allowAdminRemoval()
        assertTrue(waitUntil { !policies.isAdminActive(admin) })

        server.revoke()
        // After a revoke the service stops itself and the stored session and state are both
        // cleared.
        assertTrue(waitUntil { shadowOf(service).isStoppedBySelf })
        assertNull(repository.sessionStore.loadSession())
        assertNull(repository.stateFlow.value)
    }

    @Test
    fun bootStartsTheServiceOnlyWhenPaired() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        // Before pairing the boot broadcast must start nothing.
        assertNull(shadowOf(app).nextStartedService)

        pair()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        assertEquals(HeartbeatService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun widgetShowsBalanceAndTimeAndFollowsTheState() {
        pair()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(StatusWidget::class.java, R.layout.status_widget)
        // Reads the widget's current view each time, so the polling below sees updates made after
        // creation.
        fun text(view: Int) = widgets.getViewFor(id).findViewById<TextView>(view)!!.text.toString()
        assertEquals("45 Limis", text(R.id.widget_balance))
        assertEquals("\u23f1\ufe0f 1 h 00", text(R.id.widget_time))
        assertTrue(text(R.id.widget_status).isNotEmpty())

        // The service has to run for the server's change to reach the repository; the widget then
        // shows 600 seconds as 10 minutes.
        startService()
        server.setScreenSeconds(600)
        assertTrue(waitUntil { text(R.id.widget_time) == "\u23f1\ufe0f 10 min" })
    }
}
