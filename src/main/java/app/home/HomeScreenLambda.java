package app.home;

import child.data.HomeData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import screens.HomeScreens;
import sizing.HomeSizes;

/**
 * Recomposition callback that runs DashboardContent again with the captured state, sizes and click
 * handler.
 */
public final class HomeScreenLambda implements Function2<H.p_2, Integer, Unit> {
    public final HomeData uiState;
    public final HomeSizes sizes;
    public final Function1 onAddTaskClick;
    public final int changed;

    public HomeScreenLambda(HomeData homeData, HomeSizes homeSizes, Function1 function1, int i) {
        this.uiState = homeData;
        this.sizes = homeSizes;
        this.onAddTaskClick = function1;
        this.changed = i;
    }

    @Override // Function2
    public final Unit invoke(H.p_2 composer, Integer num) {
        num.intValue();
        // The captured flags get bit 1 set before H.d_2.R; the Integer argument is unboxed but
        // otherwise ignored.
        int R = H.d_2.R(this.changed | 1);
        HomeData uiState = this.uiState;
        HomeSizes sizes = this.sizes;
        Function1 onAddTaskClick = this.onAddTaskClick;
        HomeScreens.DashboardContent(uiState, sizes, onAddTaskClick, composer, R);
        return Unit.INSTANCE;
    }
}
