/*
 * A coroutine state frame for DeviceRepository.verifyPin. first and second keep repository
 * references across a suspension. invokeSuspend saves the resumed result, sets the sign bit of
 * label so verifyPin reuses this frame, and re-enters verifyPin.
 */
package child.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
   public int label;
   public DeviceRepository first;
   public DeviceRepository second;
   public Object result;
   public final DeviceRepository owner;

   public LoadContinuation(DeviceRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.verifyPin(null, this);
   }
}
