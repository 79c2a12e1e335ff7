package app.ui;

import H.c0_2;

import fr.solvovan.child.PinActivity;

public final class PinSubmitAction extends Y2.g_2 implements X2.a_2 {
    public final o3.c_2 scope;
    public final c0_2 submitting;
    public final PinActivity activity;
    public final c0_2 pinState;
    public final c0_2 errorState;
    public final c0_2 loadingState;
    public PinSubmitAction(o3.c_2 scope, c0_2 submitting, PinActivity activity, c0_2 pinState, c0_2 errorState, c0_2 loadingState) {
        // The name and signature strings only describe the target; they play no part in the logic
        // below.
        super(0, Y2.h_2.class, "submit", "Screen$submit(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lfr/solvovan/child/PinActivity;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.scope = scope;
        this.submitting = submitting;
        this.activity = activity;
        this.pinState = pinState;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }
    @Override
    public final Object a() {
        c0_2 submitting = this.submitting;
        int defaultResult = PinActivity.defaultResult;
        // Ignored while a submission is in flight, so repeated taps start only one submitter.
        if (!((Boolean) submitting.getValue()).booleanValue()) {
            // The flag is set before the launch, so it is already true when the coroutine starts.
            // Nothing here clears it; the submitter receives the same state.
            submitting.setValue(Boolean.TRUE);
            c0_2 errorState = this.errorState;
            PinSubmitter submitter = new PinSubmitter(this.activity, this.pinState, errorState, submitting, this.loadingState, null);
            j3.x_2.s(this.scope, null, null, submitter, 3);
        }
        return K2.z_2.a;
    }
}
