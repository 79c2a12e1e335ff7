/*
 * Runs the real App and MainActivity under Robolectric against a ParentServer. The test pairs
 * through the App's own repository, sets the onboarding flag and accepts consent, so the activity
 * opens on Home. It then follows Mon temps and Terminer (parent), returns the PinActivity result
 * by hand, clicks each permission button and records the intent it starts, and leaves the
 * checklist for the task list.
 */
package fr.solvovan.child

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import fr.solvovan.child.service.LimitDeviceAdminReceiver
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

/** The permission checklist, opened from Home with the parent code; each step opens its system screen. */
@RunWith(RobolectricTestRunner::class)
class ChecklistTest {
    private val server = ParentServer.start(0)

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun parentCodeOpensTheChecklistWhoseButtonsOpenTheSystemScreens() {
        val app = RuntimeEnvironment.getApplication() as App
        val repository = app.appContainer().repository
        runBlocking {
            repository.pairDevice(server.url(), server.pairingCode(), "Test")
            // Sets the onboarding flag directly in prefs instead of going through its screens.
            repository.prefs.put("onboarding", "1")
            repository.acceptConsent()
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = findRoot(main)
        assertTrue(texts(root).toString(), waitUntil { texts(root).contains("Mon temps") })
        click(root, "Mon temps")
        click(root, "Terminer (parent)")

        // Robolectric records the started intent but does not launch PinActivity, so the test
        // builds that activity itself from the recorded intent.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(PinActivity::class.java.name, request.component?.className)
        val pin = Robolectric.buildActivity(PinActivity::class.java, request).setup().get()
        type(findRoot(pin), "pin", "1234")
        assertTrue(waitUntil { pin.isFinishing })
        // Hands the PIN result back to MainActivity by hand; without this, MainActivity never
        // receives it and the checklist cannot appear.
        shadowOf(main).receiveResult(request, shadowOf(pin).resultCode, null)
        assertEquals(Activity.RESULT_OK, shadowOf(pin).resultCode)
        assertTrue(texts(root).toString(), waitUntil { texts(root).any { it.endsWith("Service d’accessibilité") } })

        val opened = ArrayList<Intent>()
        // Keeps only clickable nodes labelled with one of the three button texts; the expected
        // list below fixes their order on screen as well as their actions.
        val buttons = nodes(root).filter { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && nodeTexts(n).any { it in listOf("Ouvrir les réglages", "Activer", "Autoriser") }
        }
        for (button in buttons) {
            button.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
            idle()
            // Each button starts its system screen from the application context, so the intent is
            // read from the application's shadow right after idling.
            opened.add(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        }
        assertEquals(
            listOf(
                "android.settings.ACCESSIBILITY_SETTINGS",
                "android.app.action.ADD_DEVICE_ADMIN",
                "android.settings.DATE_SETTINGS",
                "android.settings.REQUEST_SCHEDULE_EXACT_ALARM"
            ),
            opened.map { it.action }
        )
        // The untyped getParcelableExtra is deprecated from API 33 in favour of the overload that
        // takes a class, hence the suppression.
        @Suppress("DEPRECATION")
        val admin = opened[1].getParcelableExtra<ComponentName>("android.app.extra.DEVICE_ADMIN")
        // The device-admin request must name LimitDeviceAdminReceiver as its component, or the
        // system screen would offer the wrong admin.
        assertEquals(LimitDeviceAdminReceiver::class.java.name, admin?.className)

        click(root, "Continuer sans finir")
        assertTrue(texts(root).toString(), waitUntil { texts(root).contains("Mes tâches") })
    }
}
