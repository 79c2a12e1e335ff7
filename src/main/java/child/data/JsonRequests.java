package child.data;

import api.ChildApi;
import coroutine.SuspensionPoint;
import http.ContentType;
import java.util.regex.Pattern;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import media.ContentTypes;
import okhttp3.Call;

public abstract class JsonRequests {
   public static final ContentType jsonMediaType;

   static {
      // lecture qui force l'initialisation de ContentType
      Pattern pattern = ContentType.PATTERN;
      // Media type for JSON bodies, with the charset fixed to UTF-8.
      jsonMediaType = ContentTypes.parse("application/json; charset=utf-8");
   }

   /** Suspend jusqu'à la réponse de l'appel ; l'annulation de la coroutine annule l'appel. */
   public static final Object execute(Call call, CallContinuation continuation) {
      SuspensionPoint point = new SuspensionPoint(1, IntrinsicsKt.intercepted(continuation));
      point.initCancellability();
      call.enqueue(new ChildApi(point));
      // Registered after enqueue; if the coroutine is cancelled, the handler cancels the in-flight
      // okhttp call.
      point.invokeOnCancellation(new CancelHandler(0, call));
      return point.getResult();
   }
}
