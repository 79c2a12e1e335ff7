package app.heartbeat

import child.data.ParentSession

/**
 * Returns only when the session's poll loop returns or throws.
 */
suspend fun runDefaultAction(store: ParentSession) {
    store.pollLoop()
}
