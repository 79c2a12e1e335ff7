/*
 * Drives LimitAccessibilityService on a paired device whose consent is accepted, with a
 * ParentServer started for each test. Setup pairs and accepts consent first, builds the service,
 * calls its private onServiceConnected by reflection as the system would on binding, and only then
 * reads the LimitManager that call publishes in activeManager. Tests feed window changes through
 * showWindow and check the block state, the activity started next and the "tamper" entries in the
 * server's log.
 */
package fr.solvovan.child.service

import android.content.Intent
import app.heartbeat.LimitManager
import child.data.BlockReason
import fr.solvovan.child.App
import fr.solvovan.child.BlockActivity
import fr.solvovan.child.PinActivity
import fr.solvovan.child.idle
import fr.solvovan.child.showWindow
import fr.solvovan.child.waitUntil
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
import parentserver.ParentServer

/** The accessibility service against the parents' server stand-in: blocking, tamper detection, screen off. */
@RunWith(RobolectricTestRunner::class)
class BlockingJobsTest {

    private lateinit var server: ParentServer
    private val app get() = RuntimeEnvironment.getApplication() as App
    private lateinit var service: LimitAccessibilityService
    private lateinit var manager: LimitManager

    @Before
    fun connect() {
        server = ParentServer.start(0)
        runBlocking {
            val repository = app.appContainer().repository
            repository.pairDevice(server.url(), server.pairingCode(), "Téléphone")
            repository.acceptConsent()
        }
        // Only onCreate runs here; nothing binds the service, hence the reflective call below.
        service = Robolectric.buildService(LimitAccessibilityService::class.java).create().get()
        // The system calls it once the service is bound.
        LimitAccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        // activeManager is read after onServiceConnected; the !! fails setup at once if that call
        // left it null.
        manager = LimitAccessibilityService.activeManager!!
    }

    @After
    fun disconnect() {
        // The service is destroyed directly, as no controller was kept for it.
        service.onDestroy()
        server.stop()
    }

    private fun tamperKinds(): List<String> = server.log().getAsJsonArray("tamper").map { it.asJsonObject.get("kind").asString }

    @Test
    fun lockedPhoneBlocksAppsAndScreenOffClearsTheBlock() {
        server.setLocked(true)
        // Fetches the locked state now, so the window change below is judged against it without
        // waiting for a poll.
        runBlocking { app.appContainer().repository.fetchDeviceState() }

        showWindow(service, "com.example.game")
        assertEquals(BlockReason.LOCKED, manager.blockState.value!!.reason)
        assertEquals(BlockActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // idle() lets the screen-off receiver run before both the block and the current package
        // are checked to be cleared.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        idle()
        assertNull(manager.blockState.value)
        assertNull(manager.currentPackage)
    }

    @Test
    fun settingsScreenAboutTheAppIsReportedAndOpensThePinPrompt() {
        showWindow(service, "com.android.settings", "Limit’Écran", "Désinstaller", "Forcer l’arrêt")
        // An exact list: the uninstall and force-stop terms on one page must give a single report,
        // not two.
        assertTrue(waitUntil { tamperKinds() == listOf("uninstall") })
        val prompt = shadowOf(app).nextStartedActivity
        assertEquals(PinActivity::class.java.name, prompt.component!!.className)
        assertTrue(prompt.getBooleanExtra("tamper", false))
    }

    @Test
    fun settingsTerms() {
        // Without the app's name nothing is reported; the accessibility page only after the grace.
        showWindow(service, "com.android.settings", "Désinstaller", "Accessibilité")
        // The name with a plain apostrophe and no accent still counts, but the accessibility page
        // is not reported while the grace lasts.
        showWindow(service, "com.android.settings", "Limit'Ecran", "Accessibilité")
        showWindow(service, "com.android.settings", "solvovan", "Administrateur de l'appareil")
        // Of the three windows only the device admin page has been reported so far.
        assertTrue(waitUntil { tamperKinds().size == 1 })
        // Setting the grace end to 0 ends it, so the accessibility page counts from here on, in
        // the package installer too.
        manager.settingsGraceUntil = 0L
        showWindow(service, "com.google.android.packageinstaller", "Limit'écran", "Accessibilité")
        assertTrue(waitUntil { tamperKinds().size == 2 })
        showWindow(service, "com.android.settings", "Limit’écran")
        assertTrue(waitUntil { tamperKinds().size == 3 })
        // Reports keep the order of the windows that caused them.
        assertEquals(listOf("device_admin", "accessibility", "uninstall"), tamperKinds())
    }
}
