package child.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErrorBodyContinuation extends ContinuationImpl {
    public final DeviceRepository repository;
    public DeviceRepository localRepository;
    public DeviceRepository otherRepository;
    public Object result;
    public int label;

    public ErrorBodyContinuation(DeviceRepository deviceRepository, ContinuationImpl $completion) {
        super($completion);
        this.repository = deviceRepository;
    }

    /**
     * Resumes by calling finishTask again with this object, which now carries the stored result
     * and the flagged label.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the state machine as resuming.
        this.label |= Integer.MIN_VALUE;
        return repository.finishTask(null, this);
    }
}
