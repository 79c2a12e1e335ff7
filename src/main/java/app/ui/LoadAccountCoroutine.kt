package app.ui

import child.data.Done
import child.data.Failed

suspend fun loadAccount(viewModel: BlockViewModel, identifier: String) {
    // Success may carry no message, so then nothing is posted.
    when (val result = viewModel.repository.redeemCodes(identifier)) {
        is Done -> result.message?.let { viewModel.messages.post(it) }
        is Failed -> viewModel.messages.post(result.message)
    }
}
