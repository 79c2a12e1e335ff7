package child.data;

import java.io.IOException;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Reprend la coroutine de JsonRequests.execute avec la réponse de l'appel, ou avec son échec. */
public final class ResponseCallback implements Callback {
   public final CancellableContinuation continuation;

   public ResponseCallback(CancellableContinuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onResponse(Call call, Response response) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");
      this.continuation.resumeWith(response);
   }

   @Override
   public final void onFailure(Call call, IOException e) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(e, "e");
      // A call cancelled through CancelHandler fails here too; the coroutine is already
      // cancelled then, so this resume is ignored.
      this.continuation.resumeWith(ResultKt.createFailure(e));
   }
}
