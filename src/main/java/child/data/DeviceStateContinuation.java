package child.data;

public final class DeviceStateContinuation extends Q2.c_2 {
    public final DeviceRepository repository;
    public r3.a_2 session;
    public String text;
    public DeviceRepository localRepository;
    public Object result;
    public int label;

    public DeviceStateContinuation(DeviceRepository deviceRepository, Q2.c_2 $completion) {
        super($completion);
        this.repository = deviceRepository;
    }

    /**
     * Resumes by calling redeemReward again with this object, which now carries the stored result
     * and the flagged label.
     */
    @Override
    public final Object n(Object $result) {
        this.result = $result;
        // Marks the state machine as resuming.
        this.label |= Integer.MIN_VALUE;
        return repository.redeemReward(null, this);
    }
}
