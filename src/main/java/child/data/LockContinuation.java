package child.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.sync.Mutex;

/**
 * Carries the state of sendHeartbeat across suspensions, including the saved Ref.ObjectRef and
 * lock.
 */
public final class LockContinuation extends ContinuationImpl {
  public DeviceRepository savedRepository;

  public Object result;

  public Ref.ObjectRef failure;

  public Mutex lock;

  public int label;

  public final DeviceRepository repository;

  public LockContinuation(DeviceRepository repository, ContinuationImpl continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption.
    this.label |= Integer.MIN_VALUE;
    // Re-enters sendHeartbeat with false, false and null, with this object as the continuation.
    return this.repository.sendHeartbeat(false, false, null, this);
  }
}
