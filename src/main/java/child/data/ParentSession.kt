package child.data

import common.ApiClient
import kotlinx.coroutines.delay

/**
 * One screen-time session held with the parents' server, for an app package or, under
 * [CONSOLE_KEY], for the console/TV timer. [runSession] opens it and counts the seconds down, asking
 * the server now and then, with the minutes-left reminders, until the time is used up or the
 * server ends it (onEnded with the reason); [endSession] closes it on the server. The caller sets
 * [remainingTime] and [startedAt] (clock milliseconds) before it starts. Without the server the
 * countdown runs from those alone, and the seconds used meanwhile are kept in the store, to be
 * sent with the next opening (offlineSeconds).
 */
class ParentSession(
    private val api: ApiClient,
    private val store: KeyValueStore,
    private val clock: () -> Long,
    private val onTick: (Int) -> Any?,
    private val onEnded: suspend (BlockReason) -> Any?,
    private val onReminder: (Int) -> Any?
) {
    /** Seconds left at [startedAt]. */
    @JvmField
    @Volatile
    var remainingTime: Int = 0

    @JvmField
    @Volatile
    var startedAt: Long = 0L

    /** Key of the running session, null once it is closed. */
    @Volatile
    private var key: String? = null

    /** Whether the server holds the session open. */
    @Volatile
    private var open = false

    /** Last answer of the server (clock milliseconds); the time after it is not known there. */
    @Volatile
    private var lastContact = 0L

    suspend fun runSession(key: String) {
        this.key = key
        lastContact = startedAt
        var reason = answer(start(key))
        var lastAsked = clock()
        var reminded = 0
        while (reason == null) {
            val left = secondsLeft()
            onTick(left)
            val minutes = (left + 59) / 60
            if (minutes in REMINDER_MINUTES && minutes != reminded) {
                reminded = minutes
                onReminder(minutes)
            }
            if (left <= 0 || clock() - lastAsked >= POLL_MS) {
                lastAsked = clock()
                reason = answer(status(key))
                // Without an answer, the local countdown decides.
                if (reason == null && secondsLeft() <= 0) reason = BlockReason.NO_TIME
            }
            if (reason == null) delay(1_000L)
        }
        finish()
        onEnded(reason)
    }

    /** Closes the session: on the server, or else by keeping the seconds used for the next opening. */
    suspend fun endSession() {
        finish()
    }

    private suspend fun finish() {
        val closing = key ?: return
        key = null
        val closed = open && try {
            api.setScreenSession(ScreenStartRequest(closing, null), false)
            true
        } catch (e: ApiException) {
            false
        }
        open = false
        if (!closed) keepUsedSeconds()
    }

    /** Adds the seconds the server has not seen to those sent with the next opening. */
    private fun keepUsedSeconds() {
        val used = (clock() - lastContact) / 1_000L
        store.put(OFFLINE_KEY, ((store.get(OFFLINE_KEY)?.toIntOrNull() ?: 0) + used.toInt()).toString())
        lastContact += used * 1_000L
    }

    private suspend fun start(key: String): ScreenStatus? = try {
        val offline = store.get(OFFLINE_KEY)?.toIntOrNull()
        api.setScreenSession(ScreenStartRequest(key, offline), true).also {
            store.put(OFFLINE_KEY, null)
            open = true
        }
    } catch (e: ApiException) {
        null
    }

    /** The server's view of the session; opens it again when the server does not hold it. */
    private suspend fun status(key: String): ScreenStatus? {
        if (!open) {
            keepUsedSeconds()
            return start(key)
        }
        val status = try {
            api.poll(key)
        } catch (e: ApiException) {
            return null
        }
        return if (status.sessionOpen) status else start(key)
    }

    /** Takes the server's answer: null to go on, or the reason the session ends. */
    private fun answer(status: ScreenStatus?): BlockReason? {
        if (status == null) return null
        lastContact = clock()
        startedAt = lastContact
        remainingTime = status.remainingSeconds
        return if (status.allowed && status.remainingSeconds > 0) null else BlockReasonCompanion.fromString(status.reason)
    }

    private fun secondsLeft(): Int = remainingTime - ((clock() - startedAt) / 1_000L).toInt()

    companion object {
        /** Key of the console/TV timer's session. */
        const val CONSOLE_KEY = "console"

        private const val OFFLINE_KEY = "screen_offline_seconds"
        private const val POLL_MS = 30_000L
        private val REMINDER_MINUTES = setOf(5, 1)
    }
}
