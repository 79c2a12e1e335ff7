package app.heartbeat

import child.data.ParentSession

/**
 * Runs one sync for this key, and exceptions reach the caller.
 */
suspend fun runKeyedAction(store: ParentSession, key: String) {
    store.syncOnce(key)
}
