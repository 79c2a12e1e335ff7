package app.ui;

import child.data.ClockedSource;

import H.S0_2;
import H.c0_2;

import fr.solvovan.child.MainActivity;

/**
 * Coroutine body that, when enabled, moves the controller's deadline to 300 seconds past the
 * current source reading.
 */
public final class SessionTimeoutAction extends Q2.i_2 implements X2.e_2 {
    public final app.ui.AppServices session;
    public final c0_2 enabledState;
    public SessionTimeoutAction(app.ui.AppServices session, c0_2 enabledState, O2.d_2 continuation) {
        super(2, continuation);
        this.session = session;
        this.enabledState = enabledState;
    }
    @Override
    public final Object g(Object obj, Object obj2) {
        j3.v_2 scope = (j3.v_2) obj;
        SessionTimeoutAction action = (SessionTimeoutAction) j((O2.d_2) obj2, scope);
        K2.z_2 result = K2.z_2.a;
        action.n(result);
        // g builds a fresh instance and runs n on it directly; n never suspends.
        return result;
    }
    @Override
    public final O2.d_2 j(O2.d_2 continuation, Object obj) {
        c0_2 enabled = this.enabledState;
        return new SessionTimeoutAction(this.session, enabled, continuation);
    }
    @Override
    public final Object n(Object obj) {
        K2.a_2.e(obj);
        S0_2 enabled = this.enabledState;
        int initialValue = MainActivity.initialValue;
        if (((Boolean) enabled.getValue()).booleanValue()) {
            ClockedSource clock = this.session.controller;
            // 300 * 1000 ms is five minutes: a reading of 10000 gives 310000. When disabled,
            // lastTick is left unchanged.
            clock.lastTick = 300 * 1000L + ((Number) clock.source.a()).longValue();
        }
        return K2.z_2.a;
    }
}
