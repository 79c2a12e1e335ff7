package app.heartbeat

import child.data.BlockReason
import child.data.SlotWindow
import child.data.TimeWindows
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import java.time.Instant
import java.time.LocalTime

suspend fun curfewTimerLoop(owner: LimitManager) {
    while (true) {
        // The loop re-checks once a minute when no schedule exists.
        var delayMs = 60_000L
        val home = owner.repository.stateFlow.value
        if (home != null && owner.hasSchedule) {
            val zone = TimeWindows.parisZone
            // Wall time is the stored wall time plus the elapsed realtime since then. For example,
            // wall 1,000,000 at elapsed 5,000, now 8,000, gives 1,003,000. Realtime below the
            // stored value means a reset, so the system clock is used.
            val now = owner.clockAnchor?.let { (wall, elapsed) ->
                val elapsedNow = SystemClock.elapsedRealtime()
                if (elapsedNow >= elapsed) wall + (elapsedNow - elapsed) else System.currentTimeMillis()
            } ?: System.currentTimeMillis()
            val schedule = home.state.schedule
            if (schedule != null) {
                val zoned = Instant.ofEpochMilli(now).atZone(zone)
                val times = buildList {
                    schedule.curfew?.let { add(it.from); add(it.to) }
                    if (schedule.blockingRule) {
                        val tomorrowSlots = home.state.tomorrow?.slots ?: emptyList<SlotWindow>()
                        (schedule.slots + tomorrowSlots).filterIsInstance<SlotWindow>().forEach { slot ->
                            add(slot.startsAt); add(slot.endsAt)
                        }
                        // Midnight is a boundary so the slots get re-evaluated when the day
                        // changes.
                        add("00:00")
                    }
                }
                // Earliest upcoming boundary (today or, if already past, tomorrow).
                val next = times.mapNotNull { hhmm ->
                    runCatching { LocalTime.parse(hhmm.take(5)) }.getOrNull()?.let { lt ->
                        var candidate = zoned.toLocalDate().atTime(lt).atZone(zone)
                        // A boundary equal to now moves to tomorrow, so the loop never targets an
                        // instant it already reached.
                        if (!candidate.isAfter(zoned)) {
                            candidate = zoned.toLocalDate().plusDays(1).atTime(lt).atZone(zone)
                        }
                        candidate.toInstant().toEpochMilli()
                    }
                }.minOrNull()
                if (next != null) {
                    // Wake just after the boundary, between 1 s and 1 min from now.
                    delayMs = (next - now + 500).coerceIn(1_000L, 60_000L)
                }
            }
        }
        delay(delayMs)
        val reason = owner.blockState.value?.reason
        // Only curfew and mandatory-task blocks refetch state before blocking is reapplied.
        if (reason == BlockReason.CURFEW || reason == BlockReason.MANDATORY_TASKS) {
            owner.repository.fetchDeviceState()
        }
        owner.mainHandler.post { owner.refreshBlockState() }
    }
}

/** Class form of [curfewTimerLoop], launched by LimitManager.updateCurfew. */
class CurfewTimerLoop(private val owner: LimitManager, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = curfewTimerLoop(owner)
}
