/*
 * Holds the JSON media type for request bodies. It also turns OkHttp's callback-based Call into a
 * suspending operation by suspending on a cancellable continuation until the enqueued call reports
 * back.
 */
package child.data;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import okhttp3.MediaType;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import okhttp3.Call;

public abstract class JsonRequests {
   public static final MediaType jsonMediaType;

   static {
      // lecture qui force l'initialisation de MediaType
      MediaType.Companion companion = MediaType.Companion;
      jsonMediaType = MediaType.get("application/json; charset=utf-8");
   }

   /** Suspend jusqu'à la réponse de l'appel ; l'annulation de la coroutine annule l'appel. */
   public static final Object execute(Call call, Continuation continuation) {
      // Resume mode 1 makes the continuation cancellable, and initCancellability links it to the
      // caller's job before any handler is added.
      CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
      cancellable.initCancellability();
      call.enqueue(new ResponseCallback(cancellable));
      cancellable.invokeOnCancellation(new CancelHandler(0, call));
      // getResult returns the suspension marker while the call is still running; if the
      // continuation was already resumed, it returns the value or throws the exception instead.
      return cancellable.getResult();
   }
}
