package fr.solvovan.child

import android.accessibilityservice.AccessibilityService
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/*
 * Test utilities shared by the tests and the device runner: the app's Compose screens are driven
 * through the semantics tree (ui-test-junit4 is not on Maven Central).
 */

/** Runs what is queued on the main looper (Robolectric's paused mode). */
fun idle() {
    shadowOf(Looper.getMainLooper()).idle()
    pumpCompose()
}

/**
 * Runs the work waiting on Compose's UI dispatcher (recomposition, snapshot apply notices). That
 * dispatcher is static: when an earlier test ended with a dispatch scheduled, Robolectric dropped the
 * message but the dispatcher still counts it as scheduled and would wait forever in later tests.
 */
fun pumpCompose() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as? AndroidUiDispatcher ?: return
    val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }
    (callback.get(dispatcher) as Choreographer.FrameCallback).doFrame(System.nanoTime())
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Runs the main looper until [condition] holds, letting background work (HTTP) finish and the
 * device clock move on by one frame (16 ms) per round, so that frame callbacks (layout, Scaffold
 * content) run too; false on timeout (real time).
 */
fun waitUntil(timeoutMs: Long = 30_000, condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        frames(1)
        if (condition()) return true
        if (System.currentTimeMillis() > end) return false
        Thread.sleep(20)
    }
}

/** Runs [count] frames (16 ms each) of the device clock: recomposition, layout and what falls due. */
fun frames(count: Int = 3) {
    repeat(count) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        pumpCompose()
    }
}

/** The Compose view (a ViewRootForTest) under [v], or null. */
fun findRoot(v: View): ViewRootForTest? {
    if (v is ViewRootForTest) return v
    if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
    return null
}

fun findRoot(activity: Activity): ViewRootForTest =
    findRoot(activity.window.decorView) ?: error("no Compose content in ${activity.javaClass.simpleName}")

/**
 * The merged semantics nodes of the screen, after a measure and layout pass: Robolectric does not
 * always run the pass a recomposition asks for (SubcomposeLayout content such as Scaffold's).
 */
@OptIn(ExperimentalComposeUiApi::class)
fun nodes(root: ViewRootForTest): List<SemanticsNode> {
    root.measureAndLayoutForTest()
    return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
}

/** The visible texts of a node: its texts, its editable text, its content descriptions. */
fun nodeTexts(node: SemanticsNode): List<String> =
    (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
        (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

/** Every visible text of the screen, in tree order. */
fun texts(root: ViewRootForTest): List<String> = nodes(root).flatMap { nodeTexts(it) }

/** The node showing [label] (a whole text, or a test tag); texts are compared whole first, then as a part. */
fun findNode(root: ViewRootForTest, label: String): SemanticsNode {
    val all = nodes(root)
    return all.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == label }
        ?: all.firstOrNull { n -> nodeTexts(n).any { it == label } }
        ?: all.firstOrNull { n -> nodeTexts(n).any { it.contains(label) } }
        ?: error("no node '$label' on the screen: ${texts(root)}")
}

/** Taps the node showing [label]; a disabled one takes no tap, as on a screen. */
fun click(root: ViewRootForTest, label: String) {
    val node = findNode(root, label)
    check(node.config.getOrNull(SemanticsProperties.Disabled) == null) { "'$label' is disabled" }
    val action = node.config.getOrNull(SemanticsActions.OnClick)?.action ?: error("'$label' cannot be tapped")
    action.invoke()
    frames()
}

/** Types [value] into the text field found by [label] (its tag, label or current text), or into the only field. */
fun type(root: ViewRootForTest, label: String?, value: String) {
    val node = if (label == null) {
        nodes(root).singleOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } ?: error("no single text field")
    } else {
        findNode(root, label)
    }
    val action = node.config.getOrNull(SemanticsActions.SetText)?.action ?: error("'$label' is not a text field")
    // Key by key, as a keyboard types: a field passes on only a text that differs from the last one
    // it passed, and a whole text set at once can equal one it passed before being cleared.
    for (end in (if (value.isEmpty()) 0 else 1)..value.length) action.invoke(AnnotatedString(value.take(end)))
    frames()
}

/**
 * Touches the end of the node showing [label], 30 dp in from its right edge: a button drawn inside
 * a card whose semantics replace its children's (the speak button) is tapped where it is drawn.
 */
fun touchEnd(root: ViewRootForTest, label: String) {
    val bounds = findNode(root, label).boundsInRoot
    val x = bounds.right - 30 * root.density.density
    val y = bounds.center.y
    val t = SystemClock.uptimeMillis()
    root.view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    root.view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0))
}

/** Feeds the accessibility [service] a window of [pkg] showing [texts], as the system does when it opens. */
fun showWindow(service: AccessibilityService, pkg: String, vararg texts: String) {
    val root = AccessibilityNodeInfo.obtain()
    for (text in texts) shadowOf(root).addChild(AccessibilityNodeInfo.obtain().apply { this.text = text })
    shadowOf(service).setRootInActiveWindow(root)
    service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply { packageName = pkg })
    idle()
}

/** Installs [pkg] as a launcher app, then announces it as Android does; returns the announcement sent. */
fun installApp(app: Context, pkg: String): Intent {
    val info = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = pkg }
    val launcher = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "Main"; applicationInfo = info } }
    shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher)
    val added = Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:$pkg"))
    app.sendBroadcast(added)
    return added
}
