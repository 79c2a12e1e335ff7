package app.ui;

import child.data.Home;
import child.data.Screen;

import H.c0_2;

import android.content.Context;
import android.content.Intent;

import fr.solvovan.child.MainActivity;
import fr.solvovan.child.service.HeartbeatService;

/**
 * Coroutine body that starts HeartbeatService while the current screen is Home.
 */
public final class HeartbeatStarter extends Q2.i_2 implements X2.e_2 {
    public final Context context;
    public final c0_2 enabledState;
    public HeartbeatStarter(Context context, c0_2 enabledState, O2.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.enabledState = enabledState;
    }
    @Override
    public final Object g(Object obj, Object obj2) {
        j3.v_2 scope = (j3.v_2) obj;
        HeartbeatStarter heartbeatStarter = (HeartbeatStarter) j((O2.d_2) obj2, scope);
        K2.z_2 result = K2.z_2.a;
        heartbeatStarter.n(result);
        return result;
    }
    @Override
    public final O2.d_2 j(O2.d_2 continuation, Object obj) {
        c0_2 enabled = this.enabledState;
        return new HeartbeatStarter(this.context, enabled, continuation);
    }
    @Override
    public final Object n(Object obj) {
        K2.a_2.e(obj);
        int initialValue = MainActivity.initialValue;
        // The state holds a Screen. A null value or any screen other than Home skips the start.
        if ((Screen) this.enabledState.getValue() instanceof Home) {
            int stability = HeartbeatService.stability;
            Context context = this.context;
            Y2.i_2.e(context, "context");
            // Every run on Home issues this call again; nothing here checks whether the service is
            // already running.
            T0.a_2.b(context, new Intent(context, HeartbeatService.class));
        }
        return K2.z_2.a;
    }
}
