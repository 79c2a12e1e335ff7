package app.home;

import app.util.ComposeHelpers;

import child.data.TaskItem;

/**
 * Calls TaskItem again with the captured item, state, both handlers and enabled flag. Incoming
 * flags are only cast, and changed gets bit 0 set, so 4 becomes 5.
 */
public final class StepCheckContent implements X2.e_2 {
    public final TaskItem item;
    public final F2.a_2 state;
    public final X2.c_2 first;
    public final X2.c_2 second;
    public final boolean enabled;
    public final int changed;

    public StepCheckContent(TaskItem item, F2.a_2 state, X2.c_2 first, X2.c_2 second, boolean enabled, int changed) {
        this.item = item;
        this.state = state;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).getClass();
        int flags = H.d_2.R(this.changed | 1);
        ComposeHelpers.TaskItem(this.item, this.state, this.first, this.second, this.enabled, (H.p_2) composerArg, flags);
        return K2.z_2.a;
    }
}
