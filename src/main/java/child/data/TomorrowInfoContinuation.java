package child.data;

/**
 * Carries the state of acceptConsent across suspensions. label records the step to continue from.
 */
public final class TomorrowInfoContinuation extends Q2.c_2 {
  public DeviceRepository savedRepository;

  public Object result;

  public int label;

  public final DeviceRepository repository;

  public TomorrowInfoContinuation(DeviceRepository repository, Q2.c_2 continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public Object n(Object obj) {
    Object result = obj;

    this.result = result;
    // Marks the call as a resumption.
    this.label |= Integer.MIN_VALUE;
    // Only the sign bit is added, so the lower bits of label still hold the step.
    return this.repository.acceptConsent(this);
  }
}
