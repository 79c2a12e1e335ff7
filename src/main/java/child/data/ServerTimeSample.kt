package child.data

/**
 * Server wall time (ms since the epoch) read at the given elapsedRealtime, so the current server
 * time can be derived later from the elapsed clock.
 */
data class ServerTimeSample(@JvmField val serverMs: Long, @JvmField val elapsedMs: Long)
