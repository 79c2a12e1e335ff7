package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.util.ComposeHelpers;

/**
 * Recomposition callback for RewardBanner. The points count is passed unchanged, and the changed flags get
 * bit 1 set first.
 */
public final class IndexedLambda implements Function2<Composer, Integer, Unit> {
    public final int points;
    public final int changed;

    public IndexedLambda(int points, int changed) {
        this.points = points;
        this.changed = changed;
    }

    @Override // Function2
    public final Unit invoke(Composer composer, Integer changed) {
        changed.intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int points = this.points;
        ComposeHelpers.RewardBanner(points, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
