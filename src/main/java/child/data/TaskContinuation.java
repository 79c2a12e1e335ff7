package child.data;

import common.ApiClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {
    public final ApiClient scheduler;
    public Object result;
    public int label;

    public TaskContinuation(ApiClient scheduler, ContinuationImpl $completion) {
        super($completion);
        this.scheduler = scheduler;
    }

    /**
     * Resumes by calling scheduler.send again with this object, which now carries the stored
     * result and label.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the state machine as resuming.
        this.label |= Integer.MIN_VALUE;
        return scheduler.send(null, this);
    }
}
