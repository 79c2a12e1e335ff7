// Device runner (stubs/runner, test side): Robolectric stands in for the phone. It starts the parents'
// server stand-in (stubs/server), lets Robolectric create the real App from the manifest, launches
// MainActivity as Android would and plays an action script (see stubs/runner/example.txt). Its class
// names do not end in "Test", so Surefire leaves it alone; run it with DeviceRunner.main (README).
package runner

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import com.google.zxing.client.android.Intents
import fr.solvovan.child.click
import fr.solvovan.child.findRoot
import fr.solvovan.child.idle
import fr.solvovan.child.installApp
import fr.solvovan.child.showWindow
import fr.solvovan.child.texts
import fr.solvovan.child.touchEnd
import fr.solvovan.child.type
import fr.solvovan.child.waitUntil
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import parentserver.ParentServer
import java.io.File
import java.time.Duration

/**
 * Plays the script named by the system property "script". One command per line, '#' starts a
 * comment; ${server}, ${code} and ${link} stand for the stand-in's address, pairing code and
 * solvovan:// pairing link.
 *
 *   launch [link]              start MainActivity (with a solvovan:// link as its data), or bring
 *                              the running one back to the front
 *   dump                       print the texts of the screen on top
 *   expect <text>              fail unless the text is on the screen
 *   wait <text>                wait (up to 15 s) until the text is on the screen
 *   tap <text|tag>             tap what shows the text (or has the test tag)
 *   type [<text|tag> =] value  type into a text field (the only one when no target is given)
 *   back                       press Back
 *   shot <file.png>            save a screenshot (needs native graphics; skipped otherwise)
 *   intents                    show the activities (and services) started since the last look
 *   open                       start the activity of the app started last (PIN prompt, block screen)
 *   scan [text]                play the camera: hand the scanned text back to the activity that
 *                              started zxing's scanner (no text: the scan is cancelled)
 *   service <Class>            start a service of the app (e.g. service.HeartbeatService)
 *   broadcast boot|screen-off|package-added <pkg>|alarm <Class>   deliver a broadcast
 *   window <package> [text | text ...]   feed the accessibility service a window of that app
 *   clock <seconds>            advance the device clock, running what falls due
 *   parent <action> [arg]      act as the parent: accept-task|refuse-task <id>, accept-time,
 *                              refuse-time, lock, unlock, screen-seconds <n>, event <type>,
 *                              revoke, allow-admin-removal, log
 *   touch-end <text>           touch the end of what shows the text (a button drawn inside a card)
 *   tts [ready]                print what the speech engine said last ("ready": the engine reports ready)
 *   notifications              print the notifications posted since the last look, once each
 *   widget                     place the home-screen widget (once) and print its texts
 *   alarms [fire]              print the alarms set on the device ("fire": deliver the next one)
 *   server offline|online      take the parents' server off the network and back (state kept)
 *   sleep <ms>                 let background work run
 */
@RunWith(RobolectricTestRunner::class)
class DeviceRunner {
    private lateinit var server: ParentServer
    private val activities = ArrayList<ActivityController<out Activity>>()
    private val startedFor = HashMap<Activity, Pair<Activity, Intent>>()
    private var accessibility: Service? = null
    private var lastStarted: Intent? = null

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun run() {
        server = ParentServer.start()
        println("SERVER ${server.url()} (pairing code ${server.pairingCode()})")
        try {
            val script = File(System.getProperty("script", "stubs/runner/example.txt")).readLines()
            for (raw in script) {
                val line = raw.trim()
                if (line.isEmpty() || line.startsWith("#")) continue
                val expanded = line.replace("\${server}", server.url())
                    .replace("\${code}", server.pairingCode())
                    .replace("\${link}", server.pairingLink())
                println("> $expanded")
                val (cmd, arg) = expanded.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" }.trim() }
                command(cmd, arg)
                settle()
            }
        } finally {
            activities.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
            server.stop()
        }
    }

    private fun command(cmd: String, arg: String) {
        when (cmd) {
            "launch" -> launch(arg)
            "dump" -> println("SCREEN ${top().javaClass.simpleName}: " + texts(screen()))
            "expect" -> check(texts(screen()).any { it.contains(arg) }) { "expected '$arg' on ${texts(screen())}" }
            "wait" -> check(waitUntil(15_000) { texts(screen()).any { it.contains(arg) } }) {
                "'$arg' did not show: ${texts(screen())}"
            }
            "tap" -> runCatching { click(screen(), arg) }.onFailure { if (it.message?.endsWith("is disabled") == true) println("DISABLED $arg") else throw it }
            "type" -> if (arg.contains(" = ")) {
                val (target, value) = arg.split(" = ", limit = 2)
                type(screen(), target.trim(), value.trim())
            } else {
                type(screen(), null, arg)
            }
            "back" -> (top() as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            "shot" -> shot(arg)
            "intents" -> intents()
            "open" -> open()
            "scan" -> scan(arg)
            "service" -> startService(arg)
            "broadcast" -> broadcast(arg)
            "window" -> window(arg)
            "clock" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(arg.toLong()))
            "parent" -> parent(arg)
            "touch-end" -> touchEnd(screen(), arg)
            "tts" -> tts(arg == "ready")
            "notifications" -> notifications()
            "widget" -> widget()
            "alarms" -> alarms(fire = arg == "fire")
            "server" -> server.setReachable(arg == "online").also { println("SERVER $arg") }
            "sleep" -> Thread.sleep(arg.toLong())
            else -> error("unknown command '$cmd'")
        }
    }

    private fun appClass(name: String): Class<*> = Class.forName(if (name.contains('.') && !name.startsWith("service.") && !name.startsWith("util.")) name else "fr.solvovan.child.$name")

    @Suppress("UNCHECKED_CAST")
    private fun launch(link: String) {
        val intent = Intent(app, appClass("MainActivity"))
        if (link.isNotEmpty()) intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(link)
        val running = activities.firstOrNull { it.get().javaClass.simpleName == "MainActivity" && !it.get().isFinishing }
        if (running != null && link.isNotEmpty()) {
            // singleTop: a link for the running activity arrives through onNewIntent.
            running.newIntent(intent)
        } else if (running != null) {
            // Started again from the launcher: the running activity comes back to the front (restart
            // runs onStart once).
            running.pause().stop().restart().resume()
        } else {
            activities.add(Robolectric.buildActivity(appClass("MainActivity") as Class<Activity>, intent).setup())
        }
    }

    /** The Compose root on top: a dialog the app shows, else the top activity. */
    private fun screen(): androidx.compose.ui.platform.ViewRootForTest {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) findRoot(dialog.window!!.decorView)?.let { return it }
        return findRoot(top())
    }

    private fun top(): Activity = activities.lastOrNull()?.get() ?: error("no activity: 'launch' first")

    /** Lets the app finish what it started, then drops finished activities, handing their result back. */
    private fun settle() {
        waitUntil(300) { false }
        runStartedServices()
        while (activities.isNotEmpty() && activities.last().get().isFinishing) {
            val done = activities.removeAt(activities.size - 1)
            val activity = done.get()
            val result = shadowOf(activity)
            println("FINISHED ${activity.javaClass.simpleName} (result ${result.resultCode})")
            done.pause().stop().destroy()
            startedFor.remove(activity)?.let { (caller, intent) ->
                shadowOf(caller).receiveResult(intent, result.resultCode, result.resultIntent)
                idle()
            }
        }
    }

    private fun shot(file: String) {
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE) {
            println("SHOT skipped: no native graphics on this machine (${System.getProperty("os.name")} ${System.getProperty("os.arch")})")
            return
        }
        val view = top().window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(file).absoluteFile.parentFile?.mkdirs()
        File(file).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SHOT ${File(file).absolutePath}")
    }

    private fun intents(sayNone: Boolean = true) {
        // Robolectric hands the started intents back newest first: they are shown oldest first.
        val started = ArrayList<Intent>()
        val forResult = ArrayList<Intent>()
        for (controller in activities) {
            val shadow = shadowOf(controller.get())
            while (true) {
                val request = shadow.nextStartedActivityForResult ?: break
                startedFor[controller.get()] = controller.get() to request.intent
                forResult.add(request.intent)
                started.add(request.intent)
            }
        }
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            // An activity started for a result was collected above already.
            if (forResult.none { it === intent || it.filterEquals(intent) }) started.add(intent)
        }
        runStartedServices()
        if (started.isEmpty() && sayNone) println("INTENT none")
        for (intent in started.asReversed()) {
            show(intent)
            if (intent.component?.packageName == app.packageName) lastStarted = intent
        }
    }

    private fun show(intent: Intent) {
        println("INTENT ${intent.action ?: ""} ${intent.component?.className ?: ""} ${intent.dataString ?: ""} extras=${intent.extras?.keySet()?.associateWith { intent.extras?.get(it) } ?: emptyMap<String, Any?>()}".replace(Regex(" +"), " "))
    }

    @Suppress("UNCHECKED_CAST")
    private fun open() {
        intents(sayNone = false)
        val intent = lastStarted ?: error("no activity of the app was started")
        val component = intent.component!!
        val caller = startedFor.entries.firstOrNull { it.value.second === intent }?.key
        val controller = Robolectric.buildActivity(Class.forName(component.className) as Class<Activity>, intent).setup()
        activities.add(controller)
        if (caller != null) {
            startedFor.remove(caller)
            startedFor[controller.get()] = caller to intent
        }
        lastStarted = null
    }

    /** Plays zxing's CaptureActivity: its result carries the text and format ScanContract reads. */
    private fun scan(text: String) {
        intents(sayNone = false)
        val scanner = startedFor.entries.firstOrNull { it.value.second.action == Intents.Scan.ACTION } ?: error("no scanner was started")
        val (caller, request) = startedFor.remove(scanner.key)!!
        if (lastStarted === request) lastStarted = null
        val result = if (text.isEmpty()) null else Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.RESULT, text).putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE")
        shadowOf(caller).receiveResult(request, if (result == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, result)
        idle()
        println("SCAN ${if (text.isEmpty()) "cancelled" else "'$text'"}")
    }

    @Suppress("UNCHECKED_CAST")
    private val services = HashMap<String, org.robolectric.android.controller.ServiceController<out Service>>()
    private var startId = 0

    /** Starts a service of the app as Android does: created once, then onStartCommand for each start. */
    @Suppress("UNCHECKED_CAST")
    private fun startService(name: String, intent: Intent = Intent(app, appClass(name))): Service {
        val cls = intent.component?.className ?: appClass(name).name
        val controller = services.getOrPut(cls) { Robolectric.buildService(Class.forName(cls) as Class<Service>, intent).create() }
        val service = controller.withIntent(intent).startCommand(0, ++startId).get()
        println("SERVICE ${service.javaClass.simpleName} started")
        return service
    }

    /** The services the app started (startService / startForegroundService) run, as on a device. */
    private fun runStartedServices() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            val cls = intent.component?.className
            if (cls == null || intent.component?.packageName != app.packageName) println("SERVICE INTENT $cls") else startService(cls, intent)
        }
    }

    private fun tts(ready: Boolean) {
        val engine = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance() ?: return println("TTS none")
        if (ready) shadowOf(engine).onInitListener.onInit(android.speech.tts.TextToSpeech.SUCCESS)
        println("TTS " + if (ready) "ready" else "said: ${shadowOf(engine).lastSpokenText}")
    }

    private val notificationsSeen = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<android.app.Notification, Boolean>())
    private var widgetId = 0

    private fun notifications() {
        // The shadow keeps the posted notifications unordered: the new ones are shown in the order they were posted.
        val posted = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).activeNotifications
        val new = posted.sortedBy { it.postTime }.map { it.notification }.filter { notificationsSeen.add(it) }
        new.forEach {
            println("NOTIFICATION [${it.channelId}] ${it.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)} | " +
                "${it.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)}")
        }
        if (new.isEmpty()) println("NOTIFICATION none")
    }

    private fun widget() {
        val widgets = shadowOf(android.appwidget.AppWidgetManager.getInstance(app))
        if (widgetId == 0) widgetId = widgets.createWidget(fr.solvovan.child.util.StatusWidget::class.java, fr.solvovan.child.R.layout.status_widget)
        val view = widgets.getViewFor(widgetId)
        val ids = listOf(fr.solvovan.child.R.id.widget_balance, fr.solvovan.child.R.id.widget_time, fr.solvovan.child.R.id.widget_status)
        println("WIDGET " + ids.map { view.findViewById<android.widget.TextView>(it)?.text })
    }

    private fun alarms(fire: Boolean) {
        val alarms = shadowOf(app.getSystemService(android.app.AlarmManager::class.java))
        val scheduled = alarms.scheduledAlarms.sortedBy { it.triggerAtMs }
        scheduled.forEach { println("ALARM at ${java.time.Instant.ofEpochMilli(it.triggerAtMs)} ${it.operation?.creatorPackage}") }
        if (scheduled.isEmpty()) println("ALARM none")
        if (fire && scheduled.isNotEmpty()) alarms.fireAlarm(scheduled.first()).also { println("ALARM fired") }
    }

    private fun broadcast(arg: String) {
        val parts = arg.split(" ")
        val intent = when (parts[0]) {
            "boot" -> Intent(Intent.ACTION_BOOT_COMPLETED)
            "screen-off" -> Intent(Intent.ACTION_SCREEN_OFF)
            "package-added" -> return println("BROADCAST " + installApp(app, parts[1]).action)
            "alarm" -> Intent().setComponent(ComponentName(app, appClass(parts[1])))
            else -> Intent(parts[0])
        }
        app.sendBroadcast(intent)
        println("BROADCAST ${intent.action ?: intent.component?.className}")
    }

    private fun window(arg: String) {
        val parts = arg.split(" ", limit = 2)
        val service = accessibility ?: startService("service.LimitAccessibilityService").also {
            accessibility = it
            val connected = android.accessibilityservice.AccessibilityService::class.java.getDeclaredMethod("onServiceConnected")
            connected.isAccessible = true
            connected.invoke(it)
        }
        val texts = parts.getOrElse(1) { "" }.split("|").map { it.trim() }.filter { it.isNotEmpty() }
        showWindow(service as android.accessibilityservice.AccessibilityService, parts[0], *texts.toTypedArray())
        println("WINDOW ${parts[0]} sent")
    }

    private fun parent(arg: String) {
        val parts = arg.split(" ")
        when (parts[0]) {
            "accept-task" -> server.acceptCompletion(parts[1])
            "refuse-task" -> server.refuseCompletion(parts[1])
            "accept-time" -> server.acceptTimeRequest()
            "refuse-time" -> server.refuseTimeRequest()
            "lock" -> server.setLocked(true)
            "unlock" -> server.setLocked(false)
            "screen-seconds" -> server.setScreenSeconds(parts[1].toInt())
            "event" -> server.pushEvent(parts[1])
            "revoke" -> server.revoke()
            "allow-admin-removal" -> server.allowAdminRemoval()
            "log" -> println("PARENT LOG ${server.log()}")
            else -> error("unknown parent action '${parts[0]}'")
        }
        println("PARENT ${parts[0]} done")
    }

    companion object {
        /** `DeviceRunner.main(script)`: native graphics where Robolectric ships them, then the script. */
        @JvmStatic
        fun main(args: Array<String>) {
            if (args.isNotEmpty()) System.setProperty("script", args[0])
            val os = System.getProperty("os.name").lowercase()
            val arch = System.getProperty("os.arch")
            val native = arch == "amd64" || arch == "x86_64" || (os.contains("mac") && arch == "aarch64")
            if (native && System.getProperty("robolectric.graphicsMode") == null) {
                System.setProperty("robolectric.graphicsMode", "NATIVE")
            }
            val result = JUnitCore.runClasses(DeviceRunner::class.java)
            result.failures.forEach { println(it.trace) }
            println(if (result.wasSuccessful()) "RUN OK" else "RUN FAILED")
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
