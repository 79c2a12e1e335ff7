package child.data;

/**
 * Carries the state of pairDevice across suspensions, including childId and the current label.
 */
public final class DeviceContinuation extends Q2.c_2 {
  public DeviceRepository savedRepository;

  public Object result;

  public String childId;

  public int label;

  public final DeviceRepository repository;

  public DeviceContinuation(DeviceRepository repository, Q2.c_2 completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public Object n(Object result) {
    this.result = result;
    // Marks the call as a resumption.
    this.label |= Integer.MIN_VALUE;

    // Re-enters pairDevice with three nulls and this object as the continuation.
    return this.repository.pairDevice(null, null, null, this);
  }
}
