package app.ui;

import fr.solvovan.child.BlockActivity;

import app.heartbeat.BlockState;

// ── BEGIN PinResultContinuation ───────────────────────────
public final class PinResultContinuation extends Q2.i_2 implements X2.e_2 {
    /**
     * Runs once for each BlockState received. A null state finishes the activity, and a non-null
     * state leaves it open.
     */
    public Object result;
    public final BlockActivity activity;

    public PinResultContinuation(BlockActivity activity, O2.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object g(Object blockState, Object continuation) {
        PinResultContinuation pinResultContinuation = (PinResultContinuation) j((O2.d_2) continuation, (BlockState) blockState);
        K2.z_2 unit = K2.z_2.a;
        pinResultContinuation.n(unit);
        return unit;
    }

    @Override
    public final O2.d_2 j(O2.d_2 continuation, Object obj) {
        // Each call gets a new instance that holds its own result, so separate runs never share
        // state.
        PinResultContinuation pinResultContinuation = new PinResultContinuation(this.activity, continuation);
        pinResultContinuation.result = obj;
        return pinResultContinuation;
    }

    @Override
    public final Object n(Object obj) {
        K2.a_2.e(obj);
        if (((BlockState) this.result) == null) {
            this.activity.finish();
        }
        return K2.z_2.a;
    }
}
// ── END PinResultContinuation ───────────────────────────
