package app.flow

import app.util.Sentinel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the first item that is not equal to [Sentinel.Value], or [Sentinel.Value]
 * when every item equals it.
 */
class ChainInvoker {

    /**
     * Emits exactly one value per call, and an empty items array emits Sentinel.Value.
     */
    suspend fun invoke(collector: FlowCollector<Any?>, items: Array<out Any>) {
        val picked: Any? = items.firstOrNull { it != Sentinel.Value } ?: Sentinel.Value
        collector.emit(picked)
    }
}
