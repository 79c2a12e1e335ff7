package child.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import common.ApiClient;

public final class ActivateContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ApiClient client;

   public ActivateContinuation(ApiClient client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Setting the sign bit tells setScreenSession to reuse this frame and its label rather than
      // allocating another.
      return this.client.setScreenSession(null, false, this);
   }
}
