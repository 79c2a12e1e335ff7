/*
 * Holds the ten values of one TimeTab call and replays them when Compose asks this scope to
 * recompose. invoke reads each field back and passes them, together with the composer and
 * recomputed flags, to ComposeHelpers.TimeTab. The Integer given to invoke is unboxed but does not
 * reach the flags; only the stored changed value does.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import child.data.ConsoleState;
import child.data.HomeData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.util.ComposeHelpers;
import app.prefs.DisplayPrefs;

/**
 * Recomposition callback for TimeTab. It holds every argument of that call so the call
 * can be repeated with the same values.
 */
public final class HomeFullScreenLambda implements Function2<Composer, Integer, Unit> {
    public final HomeData uiState;
    public final DisplayPrefs sizes;
    public final Function1 onRequestTime;
    public final boolean isSecured;
    public final Function0 onSecure;
    public final ConsoleState console;
    public final Function0 onStartConsole;
    public final Function0 onStopConsole;
    public final Function0 onConsoleDone;
    /**
     * These changed flags are captured from the original call being replayed, not from the
     * recomposition that later invokes this object.
     */
    public final int changed;

    public HomeFullScreenLambda(HomeData uiState, DisplayPrefs sizes, Function1 onRequestTime, boolean isSecured, Function0 onSecure, ConsoleState console, Function0 onStartConsole, Function0 onStopConsole, Function0 onConsoleDone, int changed) {
        this.uiState = uiState;
        this.sizes = sizes;
        this.onRequestTime = onRequestTime;
        this.isSecured = isSecured;
        this.onSecure = onSecure;
        this.console = console;
        this.onStartConsole = onStartConsole;
        this.onStopConsole = onStopConsole;
        this.onConsoleDone = onConsoleDone;
        this.changed = changed;
    }

    @Override // Function2
    public final Unit invoke(Composer composer, Integer changed) {
        // Unboxing means a null argument throws NullPointerException here, before TimeTab is
        // reached.
        changed.intValue();
        // Setting bit 0 before RecomposeScopeImplKt.updateChangedFlags turns a stored 0 into 1 and
        // a stored 6 into 7. Higher bits pass through unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeData uiState = this.uiState;
        DisplayPrefs sizes = this.sizes;
        Function1 onRequestTime = this.onRequestTime;
        boolean isSecured = this.isSecured;
        Function0 onSecure = this.onSecure;
        ConsoleState console = this.console;
        Function0 onStartConsole = this.onStartConsole;
        Function0 onStopConsole = this.onStopConsole;
        Function0 onConsoleDone = this.onConsoleDone;
        // The argument order must match TimeTab exactly. Swapping the three Function0
        // handlers or onSecure would still compile but wire the wrong actions.
        ComposeHelpers.TimeTab(uiState, sizes, onRequestTime, isSecured, onSecure, console, onStartConsole, onStopConsole, onConsoleDone, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
