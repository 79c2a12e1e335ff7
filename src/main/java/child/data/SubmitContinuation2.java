package child.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import remote.RemoteClient;

public final class SubmitContinuation2 extends ContinuationImpl {
   public int label;
   public Object result;
   public final RemoteClient client;

   public SubmitContinuation2(RemoteClient client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells submit to reuse this frame and its label rather than allocating
      // another.
      this.label |= Integer.MIN_VALUE;
      return this.client.submit(null, this);
   }
}
