package app.heartbeat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import fr.solvovan.child.service.LimitAccessibilityService;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Ignores the emitted value. Each emission refreshes the running manager's block, if there is one
 * with a foreground package.
 */
public final class LimitUpdateListener implements FlowCollector {
    public static final LimitUpdateListener INSTANCE = new LimitUpdateListener();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        LimitManager limitManager = LimitAccessibilityService.activeManager;
        // The local copy keeps the null check and the call on the same instance even if activeManager
        // changes.
        LimitManager manager = LimitAccessibilityService.activeManager;
        if (manager != null && manager.currentPackage != null) {
            manager.refreshBlockState();
        }
        return Unit.INSTANCE;
    }
}
