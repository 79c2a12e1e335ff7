package app.home;

import app.util.ComposeHelpers;

import child.data.HomeData;

/**
 * Forwards the captured header, detail and both handlers to TaskGroups in constructor order. The
 * changed value gets bit 0 set, so 0 becomes 1.
 */
public final class StepActionContent implements X2.e_2 {
    public final HomeData header;
    public final F2.a_2 detail;
    public final X2.c_2 first;
    public final X2.c_2 second;
    public final int changed;

    public StepActionContent(HomeData header, F2.a_2 detail, X2.c_2 first, X2.c_2 second, int changed) {
        this.header = header;
        this.detail = detail;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object flagsArg) {
        H.p_2 composer = (H.p_2) composerArg;
        ((Integer) flagsArg).intValue();
        int flags = H.d_2.R(this.changed | 1);
        ComposeHelpers.TaskGroups(this.header, this.detail, this.first, this.second, composer, flags);
        return K2.z_2.a;
    }
}
