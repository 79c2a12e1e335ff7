package child.data;

public final class ErrorBodyContinuation extends Q2.c_2 {
    public final DeviceRepository repository;
    public DeviceRepository localRepository;
    public DeviceRepository otherRepository;
    public Object result;
    public int label;

    public ErrorBodyContinuation(DeviceRepository deviceRepository, Q2.c_2 $completion) {
        super($completion);
        this.repository = deviceRepository;
    }

    /**
     * Resumes by calling unlockDevice again with this object, which now carries the stored result
     * and the flagged label.
     */
    @Override
    public final Object n(Object $result) {
        this.result = $result;
        // Marks the state machine as resuming.
        this.label |= Integer.MIN_VALUE;
        return repository.unlockDevice(null, this);
    }
}
