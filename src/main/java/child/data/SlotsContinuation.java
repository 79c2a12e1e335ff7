/*
 * Suspension state for DeviceRepository.completeTask, with public fields for the task id, pending
 * and complete requests, a Mutex and the state label. On resumption it stores the result, sets the
 * top bit of label and re-enters completeTask with a null argument and itself.
 */
package child.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SlotsContinuation extends ContinuationImpl {
  public DeviceRepository savedRepository;

  public String taskId;

  public Object result;

  public PendingCompletion pendingRequest;

  public CompleteRequest completion;

  public Mutex lock;

  public int label;

  public final DeviceRepository repository;

  public SlotsContinuation(DeviceRepository repository, ContinuationImpl continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption.
    this.label |= Integer.MIN_VALUE;
    return this.repository.completeTask(null, this);
  }
}
