package app.heartbeat

import app.ui.AppServices
import app.ui.SemanticsMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

suspend fun collectStateEvents(event: AppServices) {
    // Every state, including null, is mapped before reaching LimitUpdateListener.
    event.repository.stateFlow.map { SemanticsMapper(5).invoke(it) }.collect(
        LimitUpdateListener.INSTANCE,
    )
}

/** Class form of [collectStateEvents], launched by the accessibility service. */
class CollectStateEvents(private val event: AppServices) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectStateEvents(event)
}
