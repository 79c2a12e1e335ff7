package child.data;

/**
 * Carries the state of refreshLockState across suspensions, including the saved FailureBox and
 * lock.
 */
public final class LockContinuation extends Q2.c_2 {
  public DeviceRepository savedRepository;

  public Object result;

  public FailureBox failure;

  public r3.a_2 lock;

  public int label;

  public final DeviceRepository repository;

  public LockContinuation(DeviceRepository repository, Q2.c_2 continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public Object n(Object obj) {
    Object result = obj;

    this.result = result;
    // Marks the call as a resumption.
    this.label |= Integer.MIN_VALUE;
    // Re-enters refreshLockState with false, false and null, with this object as the continuation.
    return this.repository.refreshLockState(false, false, null, this);
  }
}
