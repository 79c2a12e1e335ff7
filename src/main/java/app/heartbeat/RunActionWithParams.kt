package app.heartbeat

import child.data.ProtectedFeature
import kotlinx.coroutines.CoroutineScope

/**
 * Delegates to the repository sync, and any exception propagates to the caller.
 */
suspend fun runActionWithParams(owner: LimitManager, params: ProtectedFeature) {
    owner.repository.syncRequest(params)
}

/** Class form of [runActionWithParams], launched by the accessibility service on a tamper. */
class RunActionWithParams(private val owner: LimitManager, private val params: ProtectedFeature) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runActionWithParams(owner, params)
}
