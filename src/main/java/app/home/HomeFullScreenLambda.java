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
    public final Function1 onEnd;
    public final boolean loading;
    public final Function0 onOpen;
    public final ConsoleState item;
    public final Function0 onLeft;
    public final Function0 onRight;
    public final Function0 onBack;
    public final int changed;

    public HomeFullScreenLambda(HomeData uiState, DisplayPrefs sizes, Function1 onEnd, boolean loading, Function0 onOpen, ConsoleState item, Function0 onLeft, Function0 onRight, Function0 onBack, int changed) {
        this.uiState = uiState;
        this.sizes = sizes;
        this.onEnd = onEnd;
        this.loading = loading;
        this.onOpen = onOpen;
        this.item = item;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override // Function2
    public final Unit invoke(Composer composer, Integer changed) {
        // The Integer argument is only unboxed. The call below uses the captured changed flags
        // instead.
        changed.intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeData uiState = this.uiState;
        DisplayPrefs sizes = this.sizes;
        Function1 onEnd = this.onEnd;
        boolean loading = this.loading;
        Function0 onOpen = this.onOpen;
        ConsoleState item = this.item;
        Function0 onLeft = this.onLeft;
        Function0 onRight = this.onRight;
        Function0 onBack = this.onBack;
        // The argument order must match TimeTab exactly. Swapping the three Function0
        // handlers or onOpen would still compile but wire the wrong actions.
        ComposeHelpers.TimeTab(uiState, sizes, onEnd, loading, onOpen, item, onLeft, onRight, onBack, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
