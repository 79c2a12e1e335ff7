/*
 * Runs one repository sync; ResetCoroutine wraps this as a suspend lambda over a CoroutineScope
 * that it ignores.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun syncRepository(viewModel: BlockViewModel) {
    viewModel.repository.sync()
}

/** Class form of [syncRepository], launched by MainActivity.onStart. */
class ResetCoroutine(private val viewModel: BlockViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = syncRepository(viewModel)
}
