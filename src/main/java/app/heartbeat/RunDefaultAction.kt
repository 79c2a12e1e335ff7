package app.heartbeat

import child.data.ParentSession
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Returns only when the session has been closed, or when closing it throws.
 */
suspend fun endSession(session: ParentSession) {
    session.endSession()
}

/** Class form of [endSession], launched by LimitManager.endSession and the console stop (FocusAction). */
class RunDefaultAction(private val session: ParentSession, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = endSession(session)
}
