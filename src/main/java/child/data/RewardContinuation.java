/*
 * Suspension state for DeviceRepository.requestMoreTime. Public fields hold a repository
 * reference, a minutes count, the last result and the step label. invokeSuspend records the
 * result, sets the label's sign bit and calls requestMoreTime again with this object.
 */
package child.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RewardContinuation extends ContinuationImpl {
    public final DeviceRepository repository;
    public DeviceRepository localRepository;
    public int minutes;
    public Object result;
    public int label;

    public RewardContinuation(DeviceRepository deviceRepository, ContinuationImpl $completion) {
        super($completion);
        this.repository = deviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the state machine as resuming.
        this.label |= Integer.MIN_VALUE;
        return repository.requestMoreTime(0, this);
    }
}
