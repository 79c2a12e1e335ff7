/*
 * Redeems a reward by id through the repository and posts any message the result carries;
 * LoadAccountCoroutine wraps this as a suspend lambda over a CoroutineScope that it ignores.
 */
package app.ui

import child.data.Done
import child.data.Failed
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun redeemReward(viewModel: BlockViewModel, rewardId: String) {
    // A Done result posts only when it has a message, while a Failed one always posts.
    when (val result = viewModel.repository.redeemReward(rewardId)) {
        is Done -> result.message?.let { viewModel.messages.post(it) }
        is Failed -> viewModel.messages.post(result.message)
    }
}

/** Class form of [redeemReward], launched by the view model's function reference. */
class LoadAccountCoroutine(private val viewModel: BlockViewModel, private val rewardId: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = redeemReward(viewModel, rewardId)
}
