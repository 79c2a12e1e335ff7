/*
 * Starts MainActivity under Robolectric with no stored session and a fresh ParentServer for each
 * test. It checks that the pairing screen appears and that a four-digit typed code is refused. It
 * then checks that pairing succeeds both when the activity is opened by a VIEW intent carrying the
 * server's pairing link and when the same link comes back as a scanner result.
 */
package fr.solvovan.child

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.zxing.client.android.Intents
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import parentserver.ParentServer

/** The start: MainActivity without a session shows pairing, a bad code is refused, a link or its QR code pairs. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: ParentServer

    @Before
    fun startServer() {
        server = ParentServer.start(0)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun withoutSessionShowsPairingAndRefusesMalformedCode() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val root = findRoot(activity)
        assertTrue(texts(root).toString(), texts(root).contains("Scanner le QR code"))
        click(root, "pairing_manual")
        // Four digits are too short for a pairing code (PairingPayloadTest rejects a three-digit
        // code in a link the same way), so submitting shows the invalid-code message.
        type(root, "pairing_code", "1234")
        click(root, "pairing_submit")
        assertTrue(texts(root).toString(), texts(root).contains("Ce code n’est pas valide."))
    }

    @Test
    fun pairingLinkPairsWithTheServerAndGreetsTheChild() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(server.pairingLink()))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val root = findRoot(activity)
        // Pairing finishes asynchronously after the activity starts, so the greeting is polled for
        // rather than checked once.
        assertTrue(texts(root).toString(), waitUntil { texts(root).any { it.startsWith("Bonjour Léo") } })
        // The activity shares the App container's repository, so the session it stored is read
        // back here.
        val session = (RuntimeEnvironment.getApplication() as App).appContainer().repository.sessionStore.loadSession()
        assertEquals(server.url(), session?.baseUrl)
    }

    @Test
    fun scannedQrCodePairsThroughTheDeclaredScanner() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val root = findRoot(activity)
        click(root, "Scanner le QR code")
        val request = shadowOf(activity).nextStartedActivityForResult
        // resolveActivity returns null when no installed activity handles the scanner intent, so
        // this fails if the scanner activity is not declared.
        assertNotNull("scanner not declared", activity.packageManager.resolveActivity(request.intent, 0))
        // The scan result carries the pairing link in zxing's Intents.Scan.RESULT extra, where a
        // real scanner puts it.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, server.pairingLink()))
        assertTrue(texts(root).toString(), waitUntil { texts(root).any { it.startsWith("Bonjour Léo") } })
    }
}
