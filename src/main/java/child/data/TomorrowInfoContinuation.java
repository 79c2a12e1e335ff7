/*
 * Suspension state for DeviceRepository.acceptConsent: on resumption it stores the result, sets
 * the top bit of label and calls acceptConsent again with itself as the only argument.
 */
package child.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TomorrowInfoContinuation extends ContinuationImpl {
  public DeviceRepository savedRepository;

  public Object result;

  public int label;

  public final DeviceRepository repository;

  public TomorrowInfoContinuation(DeviceRepository repository, ContinuationImpl continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption.
    this.label |= Integer.MIN_VALUE;
    return this.repository.acceptConsent(this);
  }
}
