package child.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChildContinuation extends ContinuationImpl {
    public final DeviceRepository repository;
    public DeviceRepository localRepository;
    public Object result;
    public int label;

    public ChildContinuation(DeviceRepository deviceRepository, ContinuationImpl $completion) {
        super($completion);
        this.repository = deviceRepository;
    }

    /**
     * Resumes by calling reportTamper again with this object, which now carries the stored result
     * and the flagged label.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the state machine as resuming.
        this.label |= Integer.MIN_VALUE;
        return repository.reportTamper(null, this);
    }
}
