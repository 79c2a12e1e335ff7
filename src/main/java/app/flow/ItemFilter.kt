package app.flow

import app.ui.CollectorWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Combines the flows of every source entry that matches [request] and hands the
 * distinct combined values to [handler].
 */
class ItemFilter(
    private val source: ConstraintsTracker,
    private val request: G1.o_2,
    private val handler: Any,
) {
    suspend operator fun invoke(): Any? {
        // The combined flow gets one source per controller whose matches(request) is true.
        val matching = source.heap.filter { it.b(request) }
        val flat: Flow<Any?> = matching
            .map { controller ->
                channelFlow<Any?> { controller.value(this) }
            }
            .let { flows ->
                FlowBuilder<Any?>(0, flows.toTypedArray<Flow<Any?>>())
            }
            .distinctUntilChanged()
        val collector = CollectorWrapper(handler, 1, request)
        flat.collect(collector)
        // Reached only after collection ends.
        return Unit
    }
}
