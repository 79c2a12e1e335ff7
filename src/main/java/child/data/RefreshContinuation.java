package child.data;

import common.ApiClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public ApiClient savedClient;
   public final ApiClient owner;

   public RefreshContinuation(ApiClient owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells pair to reuse this frame and its label rather than
      // allocating another.
      this.label |= Integer.MIN_VALUE;
      return this.owner.pair(null, null, this);
   }
}
