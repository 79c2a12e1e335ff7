package child.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccessInfoContinuation extends ContinuationImpl {
    public final DeviceRepository repository;
    public String text;
    public DeviceRepository localRepository;
    public DeviceRepository otherRepository;
    public long value;
    public Object result;
    public int label;

    public AccessInfoContinuation(DeviceRepository deviceRepository, ContinuationImpl $completion) {
        super($completion);
        this.repository = deviceRepository;
    }

    /**
     * Resumes by calling reportAppsIfChanged again with this object, which now carries the stored
     * result and the flagged label.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the state machine as resuming.
        this.label |= Integer.MIN_VALUE;
        return repository.reportAppsIfChanged(null, null, 0L, this);
    }
}
