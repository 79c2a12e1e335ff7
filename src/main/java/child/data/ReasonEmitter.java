package child.data;

/**
 * Two-argument callback. Tag 0 moves the repository into the ended state for a
 * reason; any other tag counts coroutine context elements for the flow
 * invariant check of a collector.
 */
public final class ReasonEmitter implements X2.e_2 {
    public final int tag;
    public final Object target;

    public ReasonEmitter(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object g(Object first, Object second) {
        switch (this.tag) {
            case 0: {
                // Tag 0: first must be an EndReason, and null is rejected. The in-memory state
                // becomes Ended before the reason is recorded in the settings store.
                EndReason endReason = (EndReason) first;
                Y2.i_2.e((Object) endReason, "reason");
                ChildRepository childRepository = (ChildRepository) this.target;
                childRepository.stateHolder.k(null, new Ended(endReason));
                childRepository.settingsStore.recordEndReason(endReason);
                return K2.z_2.a;
            }
            default: {
                // Other tags: first is the running count and second is one context element of the
                // emitting coroutine. The matching element comes from the collector's context.
                int count = (Integer) first;
                O2.g_2 element = (O2.g_2) second;
                O2.h_2 key = element.getKey();
                O2.g_2 collectElement = ((n3.y_2) this.target).j.F(key);
                int result;
                // For the job key, the emitting job may differ from the collector's job only
                // through intermediate scope coroutines. Any other ancestry throws.
                if (key == j3.s_2.g) {
                    j3.W_2 collectJob = (j3.W_2) collectElement;
                    j3.W_2 emissionJob = (j3.W_2) element;
                    // Walk up scope coroutines until the collector's job or a non-scope job is reached.
                    while (true) {
                        j3.W_2 parentJob = null;
                        if (emissionJob == null) {
                            emissionJob = null;
                            break;
                        }
                        if (emissionJob == collectJob || !(emissionJob instanceof o3.q_2)) {
                            break;
                        }
                        o3.q_2 scopeCoroutine = (o3.q_2) emissionJob;
                        j3.k_2 parentHandle = (j3.k_2) j3.d0_2.g.get(scopeCoroutine);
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
