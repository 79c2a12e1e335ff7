package app.heartbeat

import child.data.ParentSession
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs the screen session for this key until it ends, and exceptions reach the caller.
 */
suspend fun runPackageSession(session: ParentSession, key: String) {
    session.runSession(key)
}

/** Class form of [runPackageSession], launched by LimitManager for the foreground package. */
class RunKeyedAction(private val session: ParentSession, private val key: String, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runPackageSession(session, key)
}
