package child.data

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block of the console "start" button: runs the console session, then lets go of it
 * in the console controller once it has ended (unless another one has taken its place).
 */
class SessionStartTask(
    private val session: ParentSession,
    private val repo: ChildRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        session.runSession(ParentSession.CONSOLE_KEY)
        if (repo.currentSession === session) repo.currentSession = null
    }
}
