/*
 * Drives PinActivity under Robolectric after pairing the App's repository with a ParentServer,
 * built either from the default seed or from an edited copy. Each test types into the pin field,
 * then checks the text on screen and the result the activity sets. The outcomes are the right
 * parent code, wrong codes until the lock, the recovery code, a seed without parentPin, a server
 * that is already stopped, and cancelling from the plain and tamper prompts. The server field is
 * nullable so that @After stops only what a test actually started.
 */
package fr.solvovan.child

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import parentserver.ParentServer
import java.io.File

/** The parent PIN prompt against the server stand-in: each outcome of the check, and cancel. */
@RunWith(RobolectricTestRunner::class)
class PinActivityTest {
    private var server: ParentServer? = null

    /**
     * A getter, so each use reads the container of whichever App instance Robolectric currently
     * provides.
     */
    private val services get() = (RuntimeEnvironment.getApplication() as App).appContainer()

    /** Starts the stand-in (optionally with a changed seed) and pairs the app with it. */
    private fun pairedServer(seed: ((String) -> String)? = null): ParentServer {
        // Reads the default seed, lets the lambda rewrite it into a temp file, and points the
        // parentserver.seed property at that file before the server starts.
        if (seed != null) {
            val file = File.createTempFile("seed", ".json")
            file.writeText(seed(File("stubs/server/seed.json").readText()))
            System.setProperty("parentserver.seed", file.path)
        }
        val started = ParentServer.start(0)
        // Cleared right after start, so the edited seed cannot carry over into later tests.
        System.clearProperty("parentserver.seed")
        server = started
        // The pairing result is discarded, so every test relies on pairing having succeeded.
        runBlocking { services.repository.pairDevice(started.url(), started.pairingCode(), "Test") }
        return started
    }

    @After
    fun stopServer() {
        server?.stop()
    }

    private fun launch(tamper: Boolean = false): PinActivity {
        // The tamper extra selects the protection prompt, which the last test expects to refuse a
        // plain cancel.
        val intent = Intent(RuntimeEnvironment.getApplication(), PinActivity::class.java).putExtra("tamper", tamper)
        return Robolectric.buildActivity(PinActivity::class.java, intent).setup().get()
    }

    /**
     * Polls for the text; on a miss it prints the screen's texts and the finishing flag, to show
     * where the prompt stopped.
     */
    private fun showsText(activity: PinActivity, text: String): Boolean =
        waitUntil { texts(findRoot(activity)).any { it.contains(text) } }.also {
            if (!it) println("PIN SCREEN: " + texts(findRoot(activity)) + " finishing=" + activity.isFinishing)
        }

    @Test
    fun rightCodeReturnsOkAndOpensTheParentGrace() {
        pairedServer()
        val activity = launch()
        assertTrue(services.pinPromptShown)
        type(findRoot(activity), "pin", "1234")
        assertTrue(waitUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // A correct code also opens a parent grace window, whose graceUntil must lie after the
        // current elapsedRealtime.
        assertTrue(services.parentGrace.graceUntil > SystemClock.elapsedRealtime())
    }

    @Test
    fun wrongCodesShowTheAttemptsLeftThenTheLock() {
        pairedServer()
        val activity = launch()
        // Wrong tries report 4, 3, 2, then 1 tries left, with the plural ending only while more
        // than one is left; the fifth wrong code shows the lock message instead.
        for (left in 4 downTo 1) {
            type(findRoot(activity), "pin", "0000")
            assertTrue(showsText(activity, "Code incorrect. Il reste $left essai" + (if (left > 1) "s." else ".")))
        }
        type(findRoot(activity), "pin", "0000")
        assertTrue(showsText(activity, "Trop d’essais. Réessayez dans 5 minutes. Les parents ont été prévenus."))
    }

    @Test
    fun recoveryCodeIsCheckedInRecoveryMode() {
        pairedServer()
        val activity = launch()
        click(findRoot(activity), "J’ai oublié le code")
        assertTrue(texts(findRoot(activity)).contains("Code de secours"))
        // In recovery mode the same pin field takes the recovery code, and a correct one finishes
        // with RESULT_OK as the PIN does.
        type(findRoot(activity), "pin", "27182818")
        assertTrue(waitUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun withoutParentCodeThePromptSwitchesToRecovery() {
        // Removes the parentPin entry and its trailing comma, so the seed stays valid JSON but has
        // no parent code.
        pairedServer { it.replace("\"parentPin\": \"1234\",", "") }
        val activity = launch()
        type(findRoot(activity), "pin", "1234")
        assertTrue(showsText(activity, "Aucun code parent n’est défini."))
        assertTrue(texts(findRoot(activity)).contains("Code de secours"))
    }

    @Test
    fun offlineCheckSaysInternetIsNeeded() {
        // The server is stopped before the prompt opens, so the check has no server to reach.
        pairedServer().stop()
        val activity = launch()
        type(findRoot(activity), "pin", "1234")
        assertTrue(showsText(activity, "Il faut Internet pour vérifier le code."))
    }

    @Test
    fun cancelReturnsCanceledAndGoesHomeWhenLockedByParent() {
        pairedServer()
        val plain = launch()
        click(findRoot(plain), "Retour")
        assertTrue(plain.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(plain).resultCode)

        val tamper = launch(tamper = true)
        assertTrue(texts(findRoot(tamper)).contains("Seul un parent peut modifier cette protection."))
        // On the tamper prompt, back starts a home-category intent, not just the cancel result
        // shown by the plain prompt above.
        tamper.onBackPressedDispatcher.onBackPressed()
        assertTrue(tamper.isFinishing)
        assertEquals(Intent.CATEGORY_HOME, shadowOf(tamper).nextStartedActivity.categories.single())
    }
}
