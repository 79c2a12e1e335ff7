/*
 * Draws the block screen for BlockActivity by nesting layers chosen by kind, each layer calling
 * Content again with the next kind down. Any kind outside 0–2 applies AppTheme and recurses with
 * 2. Kind 2 adds a full-size Surface and recurses with 1. Kind 1 adds ContentFrame and recurses
 * with 0. Kind 0 collects the block state and repository state flows from the app container and
 * renders BlockScreen, so kind 3 gives AppTheme, then Surface, then ContentFrame, then
 * BlockScreen.
 */
package app.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import block.BlockScreen
import child.data.BlockReason
import fr.solvovan.child.App
import fr.solvovan.child.BlockActivity
import frame.ContentFrame
import kotlinx.coroutines.flow.MutableStateFlow
import theme.AppTheme

class BlockScreenContent(val activity: BlockActivity, val kind: Int) {
    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                // With no limit manager, a flow holding null is collected instead, so the reason
                // below falls back to NO_TIME.
                val blockState = ((activity.application as App).appContainer().limitManager?.blockStateFlow
                    ?: MutableStateFlow(null)).collectAsState()
                val homeState = (activity.application as App).appContainer().repository.stateFlow.collectAsState()
                val reason = blockState.value?.reason ?: BlockReason.NO_TIME
                // This stays null until the repository has state, which keeps canRequestTime
                // false.
                val device = homeState.value?.state
                // More time can only be asked for when none is left and no request is pending
                val canRequestTime = reason == BlockReason.NO_TIME && device != null &&
                    device.canRequestTime && device.timeRequest?.status != "en_attente"
                val timeRequest = device?.timeRequest
                // remember keeps these callbacks as the same instances across recompositions until
                // the activity or view model they are keyed on changes.
                val onAction = remember(activity) { BlockActivityAction(activity, 1) }
                val viewModel = activity.viewModel
                val onRequestTime = remember(viewModel) { viewModel::requestTime }
                val onGoHome = remember(activity) { activity::goHome }
                BlockScreen(reason, canRequestTime, timeRequest, onAction, onRequestTime, onGoHome)
            }

            1 -> {
                ContentFrame {
                    BlockScreenContent(activity, 0).Content()
                }
            }

            2 -> {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = Color(if (isSystemInDarkTheme()) 0xFF0F1722 else 0xFFFFFBF5),
                ) {
                    BlockScreenContent(activity, 1).Content()
                }
            }

            else -> {
                AppTheme {
                    BlockScreenContent(activity, 2).Content()
                }
            }
        }
    }
}
