package app.home;

import child.data.DialogItem;
import child.data.HomeData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import screens.HomeScreens;
import sizing.HomeSizes;

/**
 * Recomposition callback for ScreenTimeSection. It holds every argument of that call so the call
 * can be repeated with the same values.
 */
public final class HomeFullScreenLambda implements Function2<H.p_2, Integer, Unit> {
    public final HomeData uiState;
    public final HomeSizes sizes;
    public final Function1 onEnd;
    public final boolean loading;
    public final Function0 onOpen;
    public final DialogItem item;
    public final Function0 onLeft;
    public final Function0 onRight;
    public final Function0 onBack;
    public final int changed;

    public HomeFullScreenLambda(HomeData homeData, HomeSizes homeSizes, Function1 function1, boolean z, Function0 function0, DialogItem dialogItem, Function0 function02, Function0 function03, Function0 function04, int i) {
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
    public final Unit invoke(H.p_2 composer, Integer num) {
        // The Integer argument is only unboxed. The call below uses the captured changed flags
        // instead.
        num.intValue();
        int R = H.d_2.R(this.changed | 1);
        HomeData uiState = this.uiState;
        HomeSizes sizes = this.sizes;
        Function1 onEnd = this.onEnd;
        boolean loading = this.loading;
        Function0 onOpen = this.onOpen;
        DialogItem item = this.item;
        Function0 onLeft = this.onLeft;
        Function0 onRight = this.onRight;
        Function0 onBack = this.onBack;
        // The argument order must match ScreenTimeSection exactly. Swapping the three Function0
        // handlers or onOpen would still compile but wire the wrong actions.
        HomeScreens.ScreenTimeSection(uiState, sizes, onEnd, loading, onOpen, item, onLeft, onRight, onBack, composer, R);
        return Unit.INSTANCE;
    }
}
