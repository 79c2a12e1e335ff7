package child.data;

import api.ChildApi;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public ChildApi channel;
   public final ChildApi owner;

   public FetchContinuation(ChildApi owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Setting the sign bit tells fetch to reuse this frame and its label rather than allocating
      // another.
      return this.owner.fetch(null, this);
   }
}
