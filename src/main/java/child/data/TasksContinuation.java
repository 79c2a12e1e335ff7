package child.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

/**
 * Carries the state of flushPendingRequests across suspensions, including the iterator and the
 * current PendingCompletion.
 */
public final class TasksContinuation extends ContinuationImpl {
  public DeviceRepository savedRepository;

  public Object result;

  public PendingCompletion pending;

  public Iterator iterator;

  public int label;

  public final DeviceRepository repository;

  public TasksContinuation(DeviceRepository repository, ContinuationImpl continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption.
    this.label |= Integer.MIN_VALUE;
    // Only the sign bit is added to label, so the step held in its lower bits is kept.
    return this.repository.flushPendingRequests(this);
  }
}
