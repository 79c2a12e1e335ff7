package app.ui;

import fr.solvovan.child.MainActivity;

/**
 * Kind 0 returns e(). Every other kind falls back to d(), so a new kind needs its own case.
 */
public final class ActivityAccessor extends Y2.j_2 implements X2.a_2 {
    public final int kind;
    public final MainActivity activity;
    public ActivityAccessor(MainActivity activity, int i) {
        super(0);
        this.kind = i;
        this.activity = activity;
    }
    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                return this.activity.e();
            }
            default: {
                return this.activity.d();
            }
        }
    }
}
