package app.heartbeat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.solvovan.child.service.LimitAccessibilityService;

import kotlinx.coroutines.Job;

/**
 * Resets the running manager: forgets the package, stops the curfew job and session, and clears
 * the block.
 */
public final class ResetReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        LimitManager limitManager = LimitAccessibilityService.activeManager;
        LimitManager limitManager2 = LimitAccessibilityService.activeManager;
        if (limitManager2 != null) {
            // With the package cleared first, any refreshBlockState arriving meanwhile returns at
            // once.
            limitManager2.currentPackage = null;
            Job curfewJob = limitManager2.curfewJob;
            if (curfewJob != null) curfewJob.cancel(null);
            limitManager2.curfewJob = null;
            limitManager2.cancelBlock();
            limitManager2.blockState.setValue(null);
        }
    }
}
