package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import child.data.HomeData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.util.ComposeHelpers;
import app.prefs.DisplayPrefs;

/**
 * Recomposition callback that runs ShopTab again with the captured state, sizes and click
 * handler.
 */
public final class HomeScreenLambda implements Function2<Composer, Integer, Unit> {
    public final HomeData uiState;
    public final DisplayPrefs sizes;
    public final Function1 onBuy;
    public final int changed;

    public HomeScreenLambda(HomeData uiState, DisplayPrefs sizes, Function1 onBuy, int changed) {
        this.uiState = uiState;
        this.sizes = sizes;
        this.onBuy = onBuy;
        this.changed = changed;
    }

    @Override // Function2
    public final Unit invoke(Composer composer, Integer changed) {
        changed.intValue();
        // The captured flags get bit 1 set before updateChangedFlags; the Integer argument is unboxed but
        // otherwise ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeData uiState = this.uiState;
        DisplayPrefs sizes = this.sizes;
        Function1 onBuy = this.onBuy;
        ComposeHelpers.ShopTab(uiState, sizes, onBuy, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
