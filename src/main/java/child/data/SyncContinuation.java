package child.data;

import common.ApiClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public ApiClient savedClient;
   public final ApiClient owner;

   public SyncContinuation(ApiClient owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Setting the sign bit tells heartbeat to reuse this frame and its label rather than allocating
      // another.
      return this.owner.heartbeat(null, this);
   }
}
