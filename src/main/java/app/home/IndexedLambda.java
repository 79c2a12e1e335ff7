package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.util.ComposeHelpers;

/**
 * Recomposition callback for RewardBanner. The index is passed unchanged, and the changed flags get
 * bit 1 set first.
 */
public final class IndexedLambda implements Function2<Composer, Integer, Unit> {
    public final int index;
    public final int changed;

    public IndexedLambda(int index, int changed) {
        this.index = index;
        this.changed = changed;
    }

    @Override // Function2
    public final Unit invoke(Composer composer, Integer changed) {
        changed.intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int index = this.index;
        ComposeHelpers.RewardBanner(index, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
