package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.util.ComposeHelpers;

import child.data.HomeData;

import child.data.ConsoleState;

import androidx.compose.material3.SnackbarHostState;

/**
 * Holds every argument of HomeScreen so it can be called again with the same values.
 * Constructor order must match the call, since several handlers share a type and a swap still
 * compiles.
 */
public final class SnackbarScreenContent implements Function2 {
    public final HomeData state;
    public final SnackbarHostState host;
    public final Integer badge;
    public final Function1 onDone;
    public final Function1 onSkip;
    public final Function1 onAccept;
    public final Function1 onCancel;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final ConsoleState screenTime;
    public final Function0 onOpen;
    public final Function0 onSubmit;
    public final Function0 onRetry;
    public final int changed;
    public final int changedOther;

    public SnackbarScreenContent(HomeData state, SnackbarHostState host, Integer num, Function1 onDone, Function1 onSkip, Function1 onAccept, Function1 onCancel, boolean enabled, Function0 onDismiss, ConsoleState screenTimeState, Function0 onOpen, Function0 onSubmit, Function0 onRetry, int changed, int changedOther) {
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
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).getClass();
        // Only the first flag word gets bit 0 forced on, for example 8 becomes 9. changedOther is
        // passed on without that bit.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int otherFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedOther);
        ComposeHelpers.HomeScreen(this.state, this.host, this.badge, this.onDone, this.onSkip, this.onAccept, this.onCancel, this.enabled, this.onDismiss, this.screenTime, this.onOpen, this.onSubmit, this.onRetry, (Composer) composerArg, flags, otherFlags);
        return Unit.INSTANCE;
    }
}
