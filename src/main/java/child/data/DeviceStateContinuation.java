/*
 * Suspension state for DeviceRepository.redeemReward. Public fields hold a Mutex, a string,
 * repository references, the last result and the step label. invokeSuspend stores the resumed
 * result, sets the label's sign bit and calls redeemReward again with this object.
 */
package child.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class DeviceStateContinuation extends ContinuationImpl {
    public final DeviceRepository repository;
    public Mutex lock;
    public String text;
    public DeviceRepository localRepository;
    public Object result;
    public int label;

    public DeviceStateContinuation(DeviceRepository deviceRepository, ContinuationImpl $completion) {
        super($completion);
        this.repository = deviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the state machine as resuming.
        this.label |= Integer.MIN_VALUE;
        return repository.redeemReward(null, this);
    }
}
