package app.ui

import androidx.compose.material3.SnackbarHostState
import fr.solvovan.child.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ActivityObserver(private val activity: MainActivity, private val repository: SnackbarHostState, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        // Suspends while the flow runs, showing each string in the snackbar host.
        activity.viewModel.messages.flow.collect(FlowCollector(0, repository))
    }
}
