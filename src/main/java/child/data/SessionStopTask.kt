package child.data

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine block of the console "stop" button: closes the session on the server. */
class SessionStopTask(
    private val session: ParentSession,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        session.pollLoop()
    }
}
