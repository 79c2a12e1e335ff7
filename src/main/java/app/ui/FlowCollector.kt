package app.ui

import android.os.Build
import android.os.SystemClock
import child.data.HomeData
import child.data.ServerTimeSample
import app.alarm.WidgetContent
import app.alarm.widgetContent
import app.heartbeat.LimitManager
import java.time.Instant

/**
 * Collector whose handling of each value is selected by [kind].
 */
class FlowCollector(private val kind: Int, private val target: Any?) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit {
        when (kind) {
            0 -> {
                // Each emitted string is saved as a new Pending entry.
                val v = value as String
                run {
                val target = target as PendingStore
                target.save(Pending(1, v, null, false))
            }
            }
            1 -> {
                val ev = value as StateEvent
                run {
                @Suppress("UNCHECKED_CAST")
                val target = target as MutableCollection<Any>
                // Attach, Show and Start add the event itself. The other events remove ev.a.
                when (ev) {
                    is Attach -> target.add(ev)
                    is Detach -> target.remove(ev.a)
                    is Show -> target.add(ev)
                    is Hide -> target.remove(ev.a)
                    is Start -> target.add(ev)
                    is Stop -> target.remove(ev.a)
                    is Clear -> target.remove(ev.a)
                }
            }
            }
            2 -> {
                val data = value as HomeData?
                run {
                val target = target as LimitManager
                // Null or offline data leaves the stored server time as it is.
                if (data != null && !data.offline) {
                    // The sample is taken only when serverTime changes, so elapsedRealtime marks
                    // when that value was first seen.
                    if (data.state.serverTime != target.clockResetWindows) {
                        target.clockResetWindows = data.state.serverTime
                        // An unparseable serverTime sets timeOffset to null instead of keeping the
                        // old sample.
                        target.timeOffset = runCatching { Instant.parse(data.state.serverTime).toEpochMilli() }.getOrNull()
                            ?.let { serverMs -> ServerTimeSample(serverMs, SystemClock.elapsedRealtime()) }
                    }
                }
            }
            }
            3 -> {
                val data = value as HomeData?
                run {
                @Suppress("UNCHECKED_CAST")
                val target = target as kotlinx.coroutines.flow.FlowCollector<WidgetContent>
                // Null data gives a null state and offline false.
                target.emit(widgetContent(data?.state, data != null && data.offline))
            }
            }
            4 -> {
                val v = value as Number
                run {
                val target = target as ProgressHolder
                target.progress.value = v.toFloat()
            }
            }
            else -> {
                run {
                val target = target as ContentHolder
                // The helper runs only on API 34 and above.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34ViewHelper.apply(target.key, target.view)
                }
            }
            }
        }
    }
}
