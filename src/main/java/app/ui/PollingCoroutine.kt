package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.poll(viewModel: BlockViewModel) {
    while (isActive) {
        // The delay comes first, so the first check runs 15 seconds after start.
        delay(15_000L)
        val repository = viewModel.repository
        val homeData = repository.homeData.value
        // Syncs when home data is flagged or queued items remain.
        if (homeData != null && homeData.needsSync || repository.pendingQueue.items().isNotEmpty()) {
            repository.sync()
        }
    }
}
