package child.data;

import api.ChildApi;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public ChildApi channel;
   public final ChildApi owner;

   public RefreshContinuation(ChildApi owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells refresh to reuse this frame and its label rather than
      // allocating another.
      this.label |= Integer.MIN_VALUE;
      return this.owner.refresh(null, null, this);
   }
}
