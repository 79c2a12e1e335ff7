package app.heartbeat

import app.ui.AppServices
import app.ui.SemanticsMapper
import kotlinx.coroutines.flow.map

suspend fun collectStateEvents(event: AppServices) {
    // Every state, including null, is mapped before reaching LimitUpdateListener.
    event.repository.stateFlow.map { SemanticsMapper.deviceStateToFilterState(it) }.collect(
        LimitUpdateListener,
    )
}
