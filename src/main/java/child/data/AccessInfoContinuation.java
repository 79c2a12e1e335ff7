package child.data;

public final class AccessInfoContinuation extends Q2.c_2 {
    public final DeviceRepository repository;
    public String text;
    public DeviceRepository localRepository;
    public DeviceRepository otherRepository;
    public long value;
    public Object result;
    public int label;

    public AccessInfoContinuation(DeviceRepository deviceRepository, Q2.c_2 $completion) {
        super($completion);
        this.repository = deviceRepository;
    }

    /**
     * Resumes by calling reportAppUsage again with this object, which now carries the stored
     * result and the flagged label.
     */
    @Override
    public final Object n(Object $result) {
        this.result = $result;
        // Marks the state machine as resuming.
        this.label |= Integer.MIN_VALUE;
        return repository.reportAppUsage(null, null, 0L, this);
    }
}
