package child.data;

/**
 * Carries the state of completeTask across suspensions: the task id, pending request, completion,
 * lock and the current label.
 */
public final class SlotsContinuation extends Q2.c_2 {
  public DeviceRepository savedRepository;

  public String taskId;

  public Object result;

  public PendingRequest pendingRequest;

  public TaskCompletion completion;

  public r3.a_2 lock;

  public int label;

  public final DeviceRepository repository;

  public SlotsContinuation(DeviceRepository repository, Q2.c_2 continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public Object n(Object obj) {
    Object result = obj;

    this.result = result;
    // Marks the call as a resumption.
    this.label |= Integer.MIN_VALUE;
    // Re-enters completeTask with null as its first argument and this object as the continuation.
    return this.repository.completeTask(null, this);
  }
}
