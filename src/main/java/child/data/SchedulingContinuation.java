package child.data;

import common.ApiClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.KSerializer;

public final class SchedulingContinuation extends ContinuationImpl {
    public final ApiClient scheduler;
    public KSerializer serializer;
    public Object result;
    public int label;

    public SchedulingContinuation(ApiClient scheduler, ContinuationImpl $completion) {
        super($completion);
        this.scheduler = scheduler;
    }

    /**
     * Resumes by calling fetchDecoded again with this object, which now carries the
     * stored result and label.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the state machine as resuming.
        this.label |= Integer.MIN_VALUE;
        return ApiClient.fetchDecoded(scheduler, null, null, this);
    }
}
