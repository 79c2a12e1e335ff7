package app.heartbeat

import child.data.ParentSession
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Returns only when the session's poll loop returns or throws.
 */
suspend fun runDefaultAction(store: ParentSession) {
    store.pollLoop()
}

/** Class form of [runDefaultAction], launched by LimitManager.endSession and the console stop (FocusAction). */
class RunDefaultAction(private val store: ParentSession, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runDefaultAction(store)
}
