package app.heartbeat

import child.data.ProtectedFeature

/**
 * Delegates to the repository sync, and any exception propagates to the caller.
 */
suspend fun runActionWithParams(owner: LimitManager, params: ProtectedFeature) {
    owner.repository.syncRequest(params)
}
