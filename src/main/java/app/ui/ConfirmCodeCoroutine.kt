package app.ui

import child.data.Done
import child.data.Failed
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun finishTask(viewModel: BlockViewModel, taskId: String) {
    // Syncs only once the completion is sent or queued; a failure just posts its message.
    when (val result = viewModel.repository.finishTask(taskId)) {
        is Done -> {
            result.message?.let { viewModel.messages.post(it) }
            viewModel.repository.sync()
        }
        is Failed -> viewModel.messages.post(result.message)
    }
}

/** Class form of [finishTask], launched by the view model's function reference. */
class ConfirmCodeCoroutine(private val viewModel: BlockViewModel, private val taskId: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = finishTask(viewModel, taskId)
}
