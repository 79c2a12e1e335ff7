package app.ui

import child.data.Done
import child.data.Failed

suspend fun refreshAndNavigate(viewModel: BlockViewModel, navigator: BooleanToggle) {
    viewModel.isLoading.value = true
    viewModel.refreshError.value = null
    // Navigates only on success; a failure's message goes to refreshError instead.
    when (val result = viewModel.repository.fetchDeviceState()) {
        is Done -> navigator.navigate()
        is Failed -> viewModel.refreshError.value = result.message
    }
    viewModel.isLoading.value = false
}
