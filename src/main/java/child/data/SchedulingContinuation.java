package child.data;

public final class SchedulingContinuation extends Q2.c_2 {
    public final scheduling.Scheduler scheduler;
    public s3.a_2 serializer;
    public Object result;
    public int label;

    public SchedulingContinuation(scheduling.Scheduler scheduler, Q2.c_2 $completion) {
        super($completion);
        this.scheduler = scheduler;
    }

    /**
     * Resumes by calling scheduleWithSerializer again with this object, which now carries the
     * stored result and label.
     */
    @Override
    public final Object n(Object $result) {
        this.result = $result;
        // Marks the state machine as resuming.
        this.label |= Integer.MIN_VALUE;
        return scheduling.Scheduler.scheduleWithSerializer(scheduler, null, null, this);
    }
}
