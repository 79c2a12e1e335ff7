package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flow

/**
 * Flow whose behaviour is selected by its kind:
 *
 *   kind = 2 (constructor)  → block is a `suspend FlowCollector<T>.() -> Unit`, run as a flow builder
 *   kind = 1                → source is a `SharedFlow`; values are passed on through `app.ui.FlowCollector(3, collector)`
 *   kind = 0 (combine)      → sources is an `Array<Flow<Any>>`; the latest values are reduced by [ChainInvoker]
 */
class FlowBuilder<T> : Flow<T> {

    private val kind: Int
    private val payload: Any

    /** kind=2 ctor — receives the suspend block. */
    constructor(block: suspend FlowCollector<T>.() -> Unit) {
        this.kind = 2
        this.payload = block
    }

    /**
     * Kind picks how payload is cast in collect. Any kind other than 1 or 2 expects an
     * Array<Flow<Any>>, and a wrong type fails only when collected.
     */
    constructor(kind: Int, payload: Any) {
        this.kind = kind
        this.payload = payload
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val block = payload as suspend FlowCollector<T>.() -> Unit
                // A new flow is built on each collect, so the block runs again for every
                // collector.
                flow(block).collect(collector)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val sharedFlow = payload as SharedFlow<Any?>
                // Each shared value passes through the kind-3 collector, which turns HomeData into
                // WidgetContent for collector.
                sharedFlow.collect(app.ui.FlowCollector(3, collector))
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val flows = payload as Array<Flow<Any>>
                @Suppress("UNCHECKED_CAST")
                val target = collector as FlowCollector<Any?>
                // combineTransform emits only after every flow has produced a value, then again on
                // each later change from any flow.
                combineTransform<Any, Any?>(*flows) { items -> ChainInvoker().invoke(this, items) }
                    .collect(target)
            }
        }
    }
}
