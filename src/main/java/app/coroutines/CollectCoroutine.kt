/*
 * Collects the flow into the produce-state scope through an OwnerCollector built with 1.
 */
package app.coroutines

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow

internal suspend fun collectCoroutine(flow: Flow<*>, state: ProduceStateScope<*>) {
    flow.collect(OwnerCollector(state, 1))
}
