/*
 * A coroutine state frame for ApiClient.submit. It saves the resumed result, sets the sign bit of
 * label so submit continues from the stored step using this frame, and re-enters submit.
 */
package child.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import common.ApiClient;

public final class SubmitContinuation2 extends ContinuationImpl {
   public int label;
   public Object result;
   public final ApiClient client;

   public SubmitContinuation2(ApiClient client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.client.submit(null, this);
   }
}
