package app.home;

import app.util.ComposeHelpers;

import child.data.HomeData;

import child.data.ScreenTimeState;

import E.P0_2;

/**
 * Holds every argument of SnackbarScreen so it can be called again with the same values.
 * Constructor order must match the call, since several handlers share a type and a swap still
 * compiles.
 */
public final class SnackbarScreenContent implements X2.e_2 {
    public final HomeData state;
    public final P0_2 host;
    public final Integer badge;
    public final X2.c_2 onDone;
    public final X2.c_2 onSkip;
    public final X2.c_2 onAccept;
    public final X2.c_2 onCancel;
    public final boolean enabled;
    public final X2.a_2 onDismiss;
    public final ScreenTimeState screenTime;
    public final X2.a_2 onOpen;
    public final X2.a_2 onSubmit;
    public final X2.a_2 onRetry;
    public final int changed;
    public final int changedOther;

    public SnackbarScreenContent(HomeData state, P0_2 host, Integer num, X2.c_2 onDone, X2.c_2 onSkip, X2.c_2 onAccept, X2.c_2 onCancel, boolean enabled, X2.a_2 onDismiss, ScreenTimeState screenTimeState, X2.a_2 onOpen, X2.a_2 onSubmit, X2.a_2 onRetry, int changed, int changedOther) {
        this.state = state;
        this.host = host;
        this.badge = num;
        this.onDone = onDone;
        this.onSkip = onSkip;
        this.onAccept = onAccept;
        this.onCancel = onCancel;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.screenTime = screenTimeState;
        this.onOpen = onOpen;
        this.onSubmit = onSubmit;
        this.onRetry = onRetry;
        this.changed = changed;
        this.changedOther = changedOther;
    }

    @Override
    public final Object g(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).getClass();
        // Only the first flag word gets bit 0 forced on, for example 8 becomes 9. changedOther is
        // passed on without that bit.
        int flags = H.d_2.R(this.changed | 1);
        int otherFlags = H.d_2.R(this.changedOther);
        ComposeHelpers.SnackbarScreen(this.state, this.host, this.badge, this.onDone, this.onSkip, this.onAccept, this.onCancel, this.enabled, this.onDismiss, this.screenTime, this.onOpen, this.onSubmit, this.onRetry, (H.p_2) composerArg, flags, otherFlags);
        return K2.z_2.a;
    }
}
