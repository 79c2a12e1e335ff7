package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Only runs a sync; loading and error state stay untouched.
 */
suspend fun reset(viewModel: BlockViewModel) {
    viewModel.repository.sync()
}

/** Class form of [reset], launched by MainActivity.onStart. */
class ResetCoroutine(private val viewModel: BlockViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reset(viewModel)
}
