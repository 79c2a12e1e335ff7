package app.ui

import child.data.Done
import child.data.Failed
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun confirmCode(viewModel: BlockViewModel, code: String) {
    // Syncs only after a successful unlock; a failure just posts its message.
    when (val result = viewModel.repository.unlockDevice(code)) {
        is Done -> {
            result.message?.let { viewModel.messages.post(it) }
            viewModel.repository.sync()
        }
        is Failed -> viewModel.messages.post(result.message)
    }
}

/** Class form of [confirmCode], launched by the view model's function reference. */
class ConfirmCodeCoroutine(private val viewModel: BlockViewModel, private val code: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = confirmCode(viewModel, code)
}
