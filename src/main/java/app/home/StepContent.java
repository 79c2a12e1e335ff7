package app.home;

import app.widgets.Strings;

/**
 * Calls Step again with the captured values. Flags are read only so that a non-Integer fails with
 * a cast error, and changed gets bit 0 set, so 2 becomes 3.
 */
public final class StepContent implements X2.e_2 {
    public final boolean enabled;
    public final String title;
    public final X2.a_2 action;
    public final int changed;

    public StepContent(boolean enabled, String title, X2.a_2 action, int changed) {
        this.enabled = enabled;
        this.title = title;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object flagsArg) {
        H.p_2 composer = (H.p_2) composerArg;
        ((Integer) flagsArg).intValue();
        int flags = H.d_2.R(this.changed | 1);
        Strings.Step(this.enabled, this.title, this.action, composer, flags);
        return K2.z_2.a;
    }
}
