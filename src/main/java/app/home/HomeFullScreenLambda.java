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

    public HomeFullScreenLambda(HomeData homeData, DisplayPrefs homeSizes, Function1 function1, boolean z, Function0 function0, ConsoleState dialogItem, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.uiState = homeData;
        this.sizes = homeSizes;
        this.onEnd = function1;
        this.loading = z;
        this.onOpen = function0;
        this.item = dialogItem;
        this.onLeft = function02;
        this.onRight = function03;
        this.onBack = function04;
        this.changed = i;
    }

    @Override // Function2
    public final Unit invoke(Composer composer, Integer num) {
        // The Integer argument is only unboxed. The call below uses the captured changed flags
        // instead.
        num.intValue();
        int R = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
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
        ComposeHelpers.TimeTab(uiState, sizes, onEnd, loading, onOpen, item, onLeft, onRight, onBack, composer, R);
        return Unit.INSTANCE;
    }
}
