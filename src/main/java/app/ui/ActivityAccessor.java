package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import fr.solvovan.child.MainActivity;

/**
 * Kind 0 returns the view-model store. Every other kind falls back to the creation extras, so a new
 * kind needs its own case.
 */
public final class ActivityAccessor extends Lambda implements Function0 {
    public final int kind;
    public final MainActivity activity;
    public ActivityAccessor(MainActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return this.activity.getViewModelStore();
            }
            default: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
