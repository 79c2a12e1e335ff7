package app.coroutines

import H.o0
import kotlinx.coroutines.flow.Flow

/**
 * Collects in the caller's context.
 */
internal suspend fun collectCoroutine(flow: Flow<*>, state: o0) {
    flow.collect(OwnerCollector(state, 1))
}
