/*
 * Suspension state for DeviceRepository.pairDevice: its fields hold the repository, child id, last
 * result and state label, and on resumption it stores the result, sets the top bit of label and
 * re-enters pairDevice with null arguments and itself.
 */
package child.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceContinuation extends ContinuationImpl {
  public DeviceRepository savedRepository;

  public Object result;

  public String childId;

  public int label;

  public final DeviceRepository repository;

  public DeviceContinuation(DeviceRepository repository, ContinuationImpl completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption.
    this.label |= Integer.MIN_VALUE;

    return this.repository.pairDevice(null, null, null, this);
  }
}
