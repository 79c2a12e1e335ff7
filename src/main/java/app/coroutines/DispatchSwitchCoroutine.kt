/*
 * Collects the flow into the produce-state scope, in the caller's context when no context is
 * given, otherwise after switching to it.
 */
package app.coroutines

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal suspend fun dispatchSwitchCoroutine(context: CoroutineContext, flow: Flow<*>, state: ProduceStateScope<*>) {
    if (context == EmptyCoroutineContext) {
        flow.collect(OwnerCollector(state, 0))
    } else {
        // This path goes through collectCoroutine, which passes 1 to OwnerCollector instead of 0.
        withContext(context) { collectCoroutine(flow, state) }
    }
}
