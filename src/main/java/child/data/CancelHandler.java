/*
 * A cancellation callback whose kind selects the action. Kind 0 cancels an OkHttp call held as
 * target, and any other kind resumes a held continuation with Unit.
 */
package child.data;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;

/** Gestionnaire d'annulation : [kind] 0 annule l'appel HTTP, sinon reprend l'attente avec Unit. */
public final class CancelHandler implements Function1 {
   public final int kind;
   public final Object target;

   public CancelHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            Throwable cause = (Throwable)value;
            Call call = (Call)this.target;
            // Any exception thrown by cancel is wrapped in a failure value and dropped, so this
            // branch still returns Unit.
            try {
               call.cancel();
            } catch (Throwable error) {
               ResultKt.createFailure(error);
            }

            return Unit.INSTANCE;
         }
         // Every kind other than 0 casts target to CancellableContinuationImpl and resumes it with
         // Unit.
         default: {
            Throwable cause = (Throwable)value;
            Unit unit = Unit.INSTANCE;
            ((CancellableContinuationImpl)this.target).resumeWith(unit);
            return unit;
         }
      }
   }
}
