/*
 * Restarts flow collection each time the lifecycle reaches at least minState and cancels it when
 * the lifecycle drops below that state.
 */
package app.coroutines

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

internal suspend fun lifecycleRepeatCoroutine(lifecycle: Lifecycle, minState: State, context: CoroutineContext, flow: Flow<*>, state: ProduceStateScope<*>) {
    // INITIALIZED is rejected before any collection starts, and an already destroyed lifecycle
    // returns at once without collecting.
    if (minState == State.INITIALIZED) {
        throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
    } else {
        if (lifecycle.currentState != State.DESTROYED) {
            lifecycle.repeatOnLifecycle(minState) { dispatchSwitchCoroutine(context, flow, state) }
        }
    }
}
