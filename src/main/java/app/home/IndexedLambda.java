package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import screens.HomeScreens;

/**
 * Recomposition callback for BravoBadge. The index is passed unchanged, and the changed flags get
 * bit 1 set first.
 */
public final class IndexedLambda implements Function2<H.p_2, Integer, Unit> {
    public final int index;
    public final int changed;

    public IndexedLambda(int i, int i2) {
        this.index = i;
        this.changed = i2;
    }

    @Override // Function2
    public final Unit invoke(H.p_2 composer, Integer num) {
        num.intValue();
        int R = H.d_2.R(this.changed | 1);
        int i = this.index;
        HomeScreens.BravoBadge(i, composer, R);
        return Unit.INSTANCE;
    }
}
