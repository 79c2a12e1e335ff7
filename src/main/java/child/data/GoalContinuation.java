/*
 * Suspension state for DeviceRepository.reportNightApps. Public fields hold two strings, two
 * repository references, a long, the last result and the step label. invokeSuspend records the
 * result, sets the label's sign bit and calls reportNightApps again with this object.
 */
package child.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GoalContinuation extends ContinuationImpl {
    public final DeviceRepository repository;
    public String text;
    public String extra;
    public DeviceRepository localRepository;
    public DeviceRepository otherRepository;
    public long value;
    public Object result;
    public int label;

    public GoalContinuation(DeviceRepository deviceRepository, ContinuationImpl $completion) {
        super($completion);
        this.repository = deviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the state machine as resuming.
        this.label |= Integer.MIN_VALUE;
        return repository.reportNightApps(null, null, 0L, null, this);
    }
}
