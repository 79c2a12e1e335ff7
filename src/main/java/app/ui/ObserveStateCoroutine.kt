/*
 * Finishes the block activity once the limit manager's block state turns null; with no limit
 * manager, nothing is collected.
 */
package app.ui

import fr.solvovan.child.App
import fr.solvovan.child.BlockActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.observeState(activity: BlockActivity) {
    (activity.application as App).appContainer().limitManager?.blockStateFlow?.collectLatest { state ->
        if (state == null) {
            activity.finish()
        }
    }
}
