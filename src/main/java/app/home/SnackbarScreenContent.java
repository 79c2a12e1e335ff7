/*
 * Re-invokes ComposeHelpers.HomeScreen with the state, the snackbar host, the badge, the console
 * state and eight handlers captured at construction. Two changed values are kept because
 * HomeScreen takes two flag ints, and only the first gets bit 0 set before updateChangedFlags. The
 * incoming flags argument is cast to Integer and otherwise ignored.
 */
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
    public final HomeData uiState;
    public final SnackbarHostState host;
    /**
     * Boxed, so it may be null; it is passed to HomeScreen unchanged.
     */
    public final Integer badge;
    public final Function1 onTaskTap;
    public final Function1 onBuy;
    public final Function1 onSpeak;
    public final Function1 onRequestTime;
    public final boolean isSecured;
    public final Function0 onSecure;
    public final ConsoleState console;
    public final Function0 onStartConsole;
    public final Function0 onStopConsole;
    public final Function0 onConsoleDone;
    public final int changed;
    /**
     * Passed through updateChangedFlags as is, without the bit-0 change applied to changed: a
     * changedOther of 0 goes in as 0, while a changed of 0 goes in as 1.
     */
    public final int changedOther;

    /**
     * Both trailing ints come last, changed before changedOther; swapping them still compiles.
     */
    public SnackbarScreenContent(HomeData uiState, SnackbarHostState host, Integer badge, Function1 onTaskTap, Function1 onBuy, Function1 onSpeak, Function1 onRequestTime, boolean isSecured, Function0 onSecure, ConsoleState console, Function0 onStartConsole, Function0 onStopConsole, Function0 onConsoleDone, int changed, int changedOther) {
        this.uiState = uiState;
        this.host = host;
        this.badge = badge;
        this.onTaskTap = onTaskTap;
        this.onBuy = onBuy;
        this.onSpeak = onSpeak;
        this.onRequestTime = onRequestTime;
        this.isSecured = isSecured;
        this.onSecure = onSecure;
        this.console = console;
        this.onStartConsole = onStartConsole;
        this.onStopConsole = onStopConsole;
        this.onConsoleDone = onConsoleDone;
        this.changed = changed;
        this.changedOther = changedOther;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int otherFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedOther);
        // Arguments follow the field order exactly, with the composer inserted before the two flag
        // ints.
        ComposeHelpers.HomeScreen(this.uiState, this.host, this.badge, this.onTaskTap, this.onBuy, this.onSpeak, this.onRequestTime, this.isSecured, this.onSecure, this.console, this.onStartConsole, this.onStopConsole, this.onConsoleDone, (Composer) composerArg, flags, otherFlags);
        return Unit.INSTANCE;
    }
}
