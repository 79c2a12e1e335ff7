/*
 * Zero-argument submit callback for the PIN screen. It guards against double submission with the
 * submitting state: when that state is false, the callback sets it to true and launches a
 * PinSubmitter coroutine in the given scope. The coroutine gets the activity, the recovery-mode
 * state, the PIN text, the submitting state and the error-message state.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import fr.solvovan.child.PinActivity;

public final class PinSubmitAction extends FunctionReferenceImpl implements Function0 {
    public final CoroutineScope scope;
    public final MutableState submitting;
    public final PinActivity activity;
    public final MutableState recoveryMode;
    public final MutableState pinText;
    public final MutableState errorMessage;
    public PinSubmitAction(CoroutineScope scope, MutableState submitting, PinActivity activity, MutableState recoveryMode, MutableState pinText, MutableState errorMessage) {
        // Arity 0 plus the name and signature strings give this function reference its identity
        // for reflection and equality.
        super(0, Intrinsics.Kotlin.class, "submit", "Screen$submit(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lfr/solvovan/child/PinActivity;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.scope = scope;
        this.submitting = submitting;
        this.activity = activity;
        this.recoveryMode = recoveryMode;
        this.pinText = pinText;
        this.errorMessage = errorMessage;
    }
    @Override
    public final Object invoke() {
        MutableState submitting = this.submitting;
        // While submitting is true, further invocations return without launching anything. The
        // flag is set before launch, so a second tap made before the coroutine starts is also
        // ignored; nothing in this class sets it back to false.
        if (!((Boolean) submitting.getValue()).booleanValue()) {
            submitting.setValue(Boolean.TRUE);
            MutableState pinText = this.pinText;
            PinSubmitter submitter = new PinSubmitter(this.activity, this.recoveryMode, pinText, submitting, this.errorMessage, null);
            // CoroutineStart.DEFAULT schedules the coroutine at once on the scope's dispatcher,
            // and EmptyCoroutineContext adds nothing to the scope's context.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, submitter);
        }
        return Unit.INSTANCE;
    }
}
