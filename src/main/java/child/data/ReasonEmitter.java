package child.data;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * Two-argument callback. Kind 0 moves the repository into the ended state for a
 * reason; any other kind counts coroutine context elements for the flow
 * invariant check of a collector.
 */
public final class ReasonEmitter implements Function2 {
    public final int kind;
    public final Object target;

    public ReasonEmitter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                // Kind 0: first must be a BlockReason, and null is rejected. The in-memory state
                // becomes Ended before the reason notification is shown.
                BlockReason endReason = (BlockReason) first;
                Intrinsics.checkNotNullParameter((Object) endReason, "reason");
                ChildRepository childRepository = (ChildRepository) this.target;
                childRepository.stateFlow.setValue(new Ended(endReason));
                childRepository.onEnded.invoke(endReason);
                return Unit.INSTANCE;
            }
            default: {
                // Other kinds: first is the running count and second is one context element of the
                // emitting coroutine. The matching element comes from the collector's context.
                int count = (Integer) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collectElement = ((SafeCollector) this.target).collectContext.get(key);
                int result;
                // For the job key, the emitting job may differ from the collector's job only
                // through intermediate scope coroutines. Any other ancestry throws.
                if (key == Job.Key) {
                    Job collectJob = (Job) collectElement;
                    Job emissionJob = (Job) element;
                    // Walk up scope coroutines until the collector's job or a non-scope job is reached.
                    while (true) {
                        Job parentJob = null;
                        if (emissionJob == null) {
                            emissionJob = null;
                            break;
                        }
                        if (emissionJob == collectJob || !(emissionJob instanceof ScopeCoroutine)) {
                            break;
                        }
                        ScopeCoroutine scopeCoroutine = (ScopeCoroutine) emissionJob;
                        ChildHandle parentHandle = scopeCoroutine.getParentHandle$kotlinx_coroutines_core();
                        if (parentHandle != null) {
                            parentJob = parentHandle.getParent();
                        }
                        emissionJob = parentJob;
                    }
                    if (emissionJob != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionJob + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // The job counts only when the collector's context actually has one.
                    result = collectJob != null ? count + 1 : count;
                } else {
                    // Any other element must be the very same instance as in the collector's
                    // context. A mismatch returns Integer.MIN_VALUE, so the final total can no
                    // longer equal a plain element count.
                    result = element != collectElement ? Integer.MIN_VALUE : count + 1;
                }
                return result;
            }
        }
    }
}
