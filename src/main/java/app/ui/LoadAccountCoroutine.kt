package app.ui

import child.data.Done
import child.data.Failed
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadAccount(viewModel: BlockViewModel, identifier: String) {
    // Success may carry no message, so then nothing is posted.
    when (val result = viewModel.repository.redeemReward(identifier)) {
        is Done -> result.message?.let { viewModel.messages.post(it) }
        is Failed -> viewModel.messages.post(result.message)
    }
}

/** Class form of [loadAccount], launched by the view model's function reference. */
class LoadAccountCoroutine(private val viewModel: BlockViewModel, private val identifier: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadAccount(viewModel, identifier)
}
