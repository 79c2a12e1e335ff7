/*
 * Broadcast receiver that resets the active LimitManager: it forgets the foreground package,
 * cancels the curfew timer, ends any session and clears the block state.
 */
package app.heartbeat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.solvovan.child.service.LimitAccessibilityService;

import kotlinx.coroutines.Job;

public final class ResetReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        LimitManager limitManager = LimitAccessibilityService.activeManager;
        LimitManager manager = LimitAccessibilityService.activeManager;
        // With no active manager there is nothing to reset, and the broadcast is ignored.
        if (manager != null) {
            manager.currentPackage = null;
            Job curfewJob = manager.curfewJob;
            if (curfewJob != null) curfewJob.cancel(null);
            manager.curfewJob = null;
            manager.endSession();
            manager.blockState.setValue(null);
        }
    }
}
