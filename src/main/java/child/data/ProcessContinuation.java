/*
 * A coroutine state frame for DeviceRepository.process that keeps the repository, a FlowCollector
 * and the current Result across suspensions. invokeSuspend records the resumed value, flags label
 * with the sign bit so process reuses this frame, and re-enters process.
 */
package child.data;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
   public int label;
   public DeviceRepository repository;
   public FlowCollector collector;
   public Result current;
   public Object result;
   public final DeviceRepository owner;

   public ProcessContinuation(DeviceRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, this);
   }
}
