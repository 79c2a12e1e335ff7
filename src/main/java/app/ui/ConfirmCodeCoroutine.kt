package app.ui

import child.data.Done
import child.data.Failed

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
