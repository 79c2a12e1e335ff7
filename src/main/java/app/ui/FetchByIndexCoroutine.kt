/*
 * Asks the repository for extra minutes and posts any message the result carries;
 * FetchByIndexCoroutine wraps this as a suspend lambda over a CoroutineScope that it ignores.
 */
package app.ui

import child.data.Done
import child.data.Failed
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun requestMoreTime(viewModel: BlockViewModel, minutes: Int) {
    // A Done result posts only when it has a message, while a Failed one always posts.
    when (val result = viewModel.repository.requestMoreTime(minutes)) {
        is Done -> result.message?.let { viewModel.messages.post(it) }
        is Failed -> viewModel.messages.post(result.message)
    }
}

/** Class form of [requestMoreTime], launched by the view model's function reference. */
class FetchByIndexCoroutine(private val viewModel: BlockViewModel, private val minutes: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = requestMoreTime(viewModel, minutes)
}
