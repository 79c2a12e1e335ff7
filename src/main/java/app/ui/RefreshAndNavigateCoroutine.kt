package app.ui

import child.data.Done
import child.data.Failed
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun acceptConsent(viewModel: BlockViewModel, navigator: BooleanToggle) {
    viewModel.isLoading.value = true
    viewModel.setupMessage.value = null
    // Navigates only on success; a failure's message goes to setupMessage instead.
    when (val result = viewModel.repository.acceptConsent()) {
        is Done -> navigator.invoke()
        is Failed -> viewModel.setupMessage.value = result.message
    }
    viewModel.isLoading.value = false
}

/** Class form of [acceptConsent], launched by the Setup screen's button (SettingsActions kind 1). */
class RefreshAndNavigateCoroutine(private val viewModel: BlockViewModel, private val navigator: BooleanToggle, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = acceptConsent(viewModel, navigator)
}
