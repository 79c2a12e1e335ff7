package app.ui

import androidx.compose.runtime.MutableState
import fr.solvovan.child.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BlockScreenLauncher(private val activity: MainActivity, private val rewardPoints: MutableState<Int?>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        // Suspends while view-model events are collected into rewardPoints through the kind-2 wrapper.
        activity.viewModel.events.collect(CollectorWrapper(activity, 2, rewardPoints))
    }
}
