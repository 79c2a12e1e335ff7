/*
 * Adapts one collector to several jobs, chosen by the kind fixed at construction. Each emitted
 * value and the target are cast to the types that kind expects. Kind 0 shows snackbars, kind 1
 * keeps a live collection of interactions, kind 2 updates a LimitManager's server-clock anchor,
 * and kind 3 maps home data to widget content and emits it again. Other kinds drop values. A value
 * or target of the wrong type throws on the cast.
 */
package app.ui

import android.os.Build
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.SnackbarHostState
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
                // Each emitted string is shown as a short snackbar.
                val message = value as String
                run {
                val target = target as SnackbarHostState
                // showSnackbar suspends until the snackbar is dismissed, so the next message is
                // not handled until then.
                target.showSnackbar(message)
            }
            }
            1 -> {
                // Interaction kinds not listed below leave the collection unchanged. A removal
                // only takes effect when the end event carries the same start instance that was
                // added.
                val interaction = value as Interaction
                run {
                @Suppress("UNCHECKED_CAST")
                val target = target as MutableCollection<Any>
                // Enter, Focus and Press add the interaction itself. The others remove the one they end.
                when (interaction) {
                    is HoverInteraction.Enter -> target.add(interaction)
                    is HoverInteraction.Exit -> target.remove(interaction.enter)
                    is FocusInteraction.Focus -> target.add(interaction)
                    is FocusInteraction.Unfocus -> target.remove(interaction.focus)
                    is PressInteraction.Press -> target.add(interaction)
                    is PressInteraction.Release -> target.remove(interaction.press)
                    is PressInteraction.Cancel -> target.remove(interaction.press)
                }
            }
            }
            2 -> {
                val data = value as HomeData?
                run {
                val target = target as LimitManager
                // Null or offline data is skipped, so the anchor keeps its last value.
                if (data != null && !data.offline) {
                    // A repeated server time does not re-anchor. lastServerTime is updated even
                    // when parsing fails, so the same bad string is not parsed again on later
                    // emissions.
                    if (data.state.serverTime != target.lastServerTime) {
                        target.lastServerTime = data.state.serverTime
                        // An unparseable serverTime sets clockAnchor to null instead of keeping the
                        // old sample.
                        target.clockAnchor = runCatching { Instant.parse(data.state.serverTime).toEpochMilli() }.getOrNull()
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
                // Null data passes a null state with offline false. The offline flag is true only
                // for non-null data marked offline.
                target.emit(widgetContent(data?.state, data != null && data.offline))
            }
            }
            else -> Unit
        }
    }
}
