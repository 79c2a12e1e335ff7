package app.heartbeat

import app.ui.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun observeStateSuspend(owner: LimitManager) {
    val anchor = FlowCollector(2, owner)
    owner.repository.stateFlow
        .collect { state ->
            // The server-clock anchor is set first, so the decision below reads the new wall time.
            anchor.emit(state)
            owner.mainHandler.post { owner.refreshBlockState() }
        }
}

/** Class form of [observeStateSuspend], launched by the LimitManager constructor. */
class ObserveStateSuspend(private val owner: LimitManager, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observeStateSuspend(owner)
}
