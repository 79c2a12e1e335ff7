package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.poll(viewModel: BlockViewModel) {
    while (isActive) {
        // The delay comes first, so the first check runs 15 seconds after start.
        delay(15_000L)
        val repository = viewModel.repository
        val homeData = repository.stateFlow.value
        // Syncs when the home data is offline or queued items remain.
        if (homeData != null && homeData.offline || repository.pendingQueue.items().isNotEmpty()) {
            repository.sync()
        }
    }
}

/** Class form of [poll], launched by MainActivity.onStart. */
class PollingCoroutine(private val viewModel: BlockViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.poll(viewModel)
}
