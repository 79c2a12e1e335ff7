package app.heartbeat;

import android.content.Context;
import android.content.Intent;

import fr.solvovan.child.BlockActivity;
import fr.solvovan.child.PinActivity;

/**
 * Posted to the main thread by the blocking side. Kind 0 shows the block screen after blockApp.
 * Any other kind opens the parent PIN prompt in its tamper form after a Settings screen was
 * reported.
 */
public final class MonitorTask implements Runnable {
    public final LimitManager manager;
    public final int kind;

    public MonitorTask(LimitManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Context context = this.manager.context;
        Intent intent;
        switch (this.kind) {
            case 0:
                intent = new Intent(context, BlockActivity.class);
                break;
            default:
                // PinActivity reads the "tamper" extra (false when missing).
                intent = new Intent(context, PinActivity.class).putExtra("tamper", true);
                break;
        }
        // Started from a service context, so the activity needs a task of its own.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
