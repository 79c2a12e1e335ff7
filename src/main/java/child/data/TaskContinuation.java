package child.data;

public final class TaskContinuation extends Q2.c_2 {
    public final scheduling.Scheduler scheduler;
    public Object result;
    public int label;

    public TaskContinuation(scheduling.Scheduler scheduler, Q2.c_2 $completion) {
        super($completion);
        this.scheduler = scheduler;
    }

    /**
     * Resumes by calling scheduler.schedule again with this object, which now carries the stored
     * result and label.
     */
    @Override
    public final Object n(Object $result) {
        this.result = $result;
        // Marks the state machine as resuming.
        this.label |= Integer.MIN_VALUE;
        return scheduler.schedule(null, this);
    }
}
