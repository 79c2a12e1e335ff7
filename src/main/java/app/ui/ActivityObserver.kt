package app.ui

import fr.solvovan.child.MainActivity

class ActivityObserver(private val activity: MainActivity, private val repository: PendingStore) {
    suspend operator fun invoke(): Unit {
        // Suspends while the flow runs, saving each string to repository.
        activity.viewModel.stateHolder.flow.collect(FlowCollector(0, repository))
    }
}
