package app.heartbeat

import child.data.BlockReason

/**
 * End callback of the screen session of [packageName]: the app is blocked for the session's
 * reason. The block is applied on the main thread, where every other decision of [manager] runs.
 */
class PackageSessionCallback(private val manager: LimitManager, private val packageName: String) : suspend (BlockReason) -> Unit {
    override suspend fun invoke(reason: BlockReason) {
        manager.mainHandler.post { manager.blockApp(reason, packageName) }
    }
}
