package app.heartbeat

import child.data.ProtectedFeature
import kotlinx.coroutines.CoroutineScope

/**
 * Delegates to the repository's tamper report, and any exception propagates to the caller.
 */
suspend fun reportTamper(owner: LimitManager, feature: ProtectedFeature) {
    owner.repository.reportTamper(feature)
}

/** Class form of [reportTamper], launched by the accessibility service on a tamper. */
class RunActionWithParams(private val owner: LimitManager, private val feature: ProtectedFeature) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reportTamper(owner, feature)
}
