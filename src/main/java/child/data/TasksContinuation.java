package child.data;

import java.util.Iterator;

/**
 * Carries the state of flushPendingRequests across suspensions, including the iterator and the
 * current PendingRequest.
 */
public final class TasksContinuation extends Q2.c_2 {
  public DeviceRepository savedRepository;

  public Object result;

  public PendingRequest pending;

  public Iterator iterator;

  public int label;

  public final DeviceRepository repository;

  public TasksContinuation(DeviceRepository repository, Q2.c_2 continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public Object n(Object result) {
    this.result = result;
    // Marks the call as a resumption.
    this.label |= Integer.MIN_VALUE;
    // Only the sign bit is added to label, so the step held in its lower bits is kept.
    return this.repository.flushPendingRequests(this);
  }
}
