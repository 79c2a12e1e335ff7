package fr.solvovan.child

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import parentserver.ParentServer
import java.time.Duration

/**
 * The Home jobs through MainActivity and the server stand-in, seeded with a day whose tasks are
 * always due and no curfew or blocking rule (src/test/resources/home/seed.json), so the screen does
 * not depend on the time of day.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp-xhdpi")
class HomeTest {
    private lateinit var server: ParentServer

    @Before
    fun startServer() {
        System.setProperty("parentserver.seed", "src/test/resources/home/seed.json")
        server = ParentServer.start(0)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("parentserver.seed")
    }

    /** Waits until [text] shows (as a whole text or a part of one). */
    private fun await(root: ViewRootForTest, text: String) {
        assertTrue("'$text' not in " + texts(root), waitUntil { idle(); has(root, text) })
    }

    private fun tap(root: ViewRootForTest, label: String) {
        idle()
        click(root, label)
        idle()
    }

    private fun has(root: ViewRootForTest, text: String) = texts(root).any { it.contains(text) }

    /** Pairs through the link, goes past the greeting, the consent and the checklist, and waits for Home. */
    private fun openHome(): Pair<ActivityController<MainActivity>, ViewRootForTest> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(server.pairingLink()))
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val root = findRoot(controller.get())
        await(root, "Bonjour Léo")
        tap(root, "Suivant")
        await(root, "J’ai lu, j’accepte")
        tap(root, "setup_accept")
        await(root, "Continuer sans finir")
        tap(root, "Continuer sans finir")
        await(root, "Mes tâches")
        return controller to root
    }

    /** Stops and starts the activity: its start syncs with the server. */
    private fun restart(controller: ActivityController<MainActivity>) {
        controller.pause().stop().start().resume()
        idle()
    }

    @Test
    fun statusHeaderShowsTimeBalanceAccessAndOffline() {
        server.setLocked(true)
        val (_, root) = openHome()
        assertTrue(texts(root).toString(), has(root, "45 Limis"))
        assertTrue(has(root, "Temps d’écran restant"))
        assertTrue(has(root, "Pause : un parent a mis l’écran en pause"))
        assertFalse(has(root, "Pas de réseau"))
        server.stop()
        tap(root, "Faire son lit")
        await(root, "Pas de réseau : tout sera envoyé plus tard.")
        await(root, "Faire son lit. Obligatoire. Un parent va regarder")
    }

    @Test
    fun speakButtonReadsTheTaskAloud() {
        val (_, root) = openHome()
        idle()
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        // The speak button sits at the right end of the card, inside its 14 dp padding.
        touchEnd(root, "Mettre la table")
        idle()
        assertEquals("Mettre la table", shadowOf(tts).lastSpokenText)
    }

    @Test
    fun shopBuysWhatTheBalanceCovers() {
        val (_, root) = openHome()
        tap(root, "Boutique")
        val film = findNode(root, "Soirée film, 100 Limis. Il te manque des Limis.")
        assertTrue(film.config.getOrNull(SemanticsProperties.Disabled) != null)
        tap(root, "Une glace au dessert, 40 Limis. Tu peux l’acheter.")
        val dialog = findRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        await(dialog, "L’acheter pour 40 Limis ?")
        tap(dialog, "Oui !")
        assertTrue(texts(root).toString(), waitUntil { idle(); has(root, "5 Limis") && !has(root, "45 Limis") })
    }

    @Test
    fun timeTabAsksForMinutesAndShowsTheAnswer() {
        val (controller, root) = openHome()
        tap(root, "Mon temps")
        tap(root, "20 min")
        await(root, "Ta demande de 20 min est envoyée. Un parent va répondre.")
        server.acceptTimeRequest()
        restart(controller)
        await(root, "Ta dernière demande (20 min) a été acceptée")
        assertTrue(has(root, "Objectif atteint à 37 pour cent"))
        assertTrue(has(root, "Terminer (parent)"))
    }

    @Test
    fun consoleTimerRunsStopsAndEnds() {
        val (_, root) = openHome()
        tap(root, "Mon temps")
        tap(root, "🎮 Je commence")
        await(root, "Console en cours")
        await(root, "Il te reste 1 h 00")
        tap(root, "J’ai fini")
        await(root, "Tu joues à la console ou à la télé ?")
        tap(root, "🎮 Je commence")
        await(root, "Console en cours")
        // No screen time left: the running session ends at its next check, a second later.
        server.setScreenSeconds(0)
        assertTrue(texts(root).toString(), waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            idle()
            has(root, "Temps de console terminé")
        })
        tap(root, "D’accord")
        await(root, "Tu joues à la console ou à la télé ?")
    }

    @Test
    fun finishedTaskWaitsForAParentThenShowsTheReward() {
        val (controller, root) = openHome()
        assertTrue(has(root, "Faire son lit. Obligatoire. À faire."))
        tap(root, "Faire son lit")
        await(root, "Faire son lit. Obligatoire. Un parent va regarder")
        // The card no longer takes a tap once it waits for a parent.
        assertTrue(findNode(root, "Faire son lit").config.getOrNull(SemanticsProperties.Disabled) != null)
        server.acceptCompletion("t1")
        restart(controller)
        await(root, "Bravo, plus 5 Limis")
        assertTrue(has(root, "50 Limis"))
    }
}
