package app.ui

import androidx.compose.runtime.MutableState
import fr.solvovan.child.MainActivity

class BlockScreenLauncher(private val activity: MainActivity, private val state: MutableState<Any>) {
    suspend operator fun invoke(): Unit {
        // Suspends while view-model events are collected into state through the kind-2 wrapper.
        activity.viewModel.events.collect(CollectorWrapper(activity, 2, state))
    }
}
