package app.heartbeat

import child.data.ParentSession
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs one sync for this key, and exceptions reach the caller.
 */
suspend fun runKeyedAction(store: ParentSession, key: String) {
    store.syncOnce(key)
}

/** Class form of [runKeyedAction], launched by LimitManager for the foreground package. */
class RunKeyedAction(private val store: ParentSession, private val key: String, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runKeyedAction(store, key)
}
