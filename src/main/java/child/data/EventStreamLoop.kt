package child.data

import common.HandlerHolder
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Coroutine block that keeps the server's event stream open while the device is paired: after
 * each (re)connection [onRefresh], for each event [onMessage] with its type, and [onRevoked] when
 * the server no longer knows the device. A dropped or failed connection is tried again after 1 s,
 * then 2 s, 4 s ... up to a minute.
 */
class EventStreamLoop(
    private val client: HandlerHolder,
    private val onRevoked: () -> Any?,
    private val onRefresh: () -> Any?,
    private val onMessage: (String) -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var backoff = FIRST_BACKOFF_MS
        while (scope.isActive) {
            val session = client.storage.loadSession() ?: return
            val known = try {
                client.listen(session, {
                    backoff = FIRST_BACKOFF_MS
                    onRefresh()
                }, { type -> onMessage(type) })
            } catch (e: IOException) {
                true
            }
            if (!known) {
                onRevoked()
                return
            }
            delay(backoff)
            backoff = (backoff * 2).coerceAtMost(MAX_BACKOFF_MS)
        }
    }

    companion object {
        private const val FIRST_BACKOFF_MS = 1_000L
        private const val MAX_BACKOFF_MS = 60_000L
    }
}
