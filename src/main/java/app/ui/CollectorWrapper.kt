package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of a view-model flow into Compose state. Kind 2 (MainActivity's reward banner) shows
 * each value, then clears it after [BANNER_MS] so the banner goes away.
 */
class CollectorWrapper(private val owner: Any?, private val kind: Int, private val state: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 2) {
            @Suppress("UNCHECKED_CAST")
            val target = state as MutableState<Any?>
            target.value = value
            delay(BANNER_MS)
            target.value = null
        }
    }

    companion object {
        const val BANNER_MS = 3_000L
    }
}
