package app.ui

import child.data.Done
import child.data.Failed

suspend fun fetchByIndex(viewModel: BlockViewModel, index: Int) {
    // Success may carry no message; a failure's message is always posted.
    when (val result = viewModel.repository.requestMoreTime(index)) {
        is Done -> result.message?.let { viewModel.messages.post(it) }
        is Failed -> viewModel.messages.post(result.message)
    }
}
