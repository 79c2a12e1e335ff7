package child.data;

public final class RewardContinuation extends Q2.c_2 {
    public final DeviceRepository repository;
    public DeviceRepository localRepository;
    public int minutes;
    public Object result;
    public int label;

    public RewardContinuation(DeviceRepository deviceRepository, Q2.c_2 $completion) {
        super($completion);
        this.repository = deviceRepository;
    }

    /**
     * Resumes by calling requestMoreTime again with this object, which now carries the stored
     * result and the flagged label.
     */
    @Override
    public final Object n(Object $result) {
        this.result = $result;
        // Marks the state machine as resuming.
        this.label |= Integer.MIN_VALUE;
        return repository.requestMoreTime(0, this);
    }
}
