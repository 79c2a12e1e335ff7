/*
 * Draws one part of a navigation item for a HomeTab. Variant 0 draws the tab's icon text at 24 sp,
 * and any other variant draws the tab's label at 14 sp, each through i1_2.b. NavBarItemContent
 * creates one of each per tab and passes them as the icon and label slots of NavigationBarItem.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import E.i1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavBarIconLambda implements Function2<Composer, Number, Unit> {
    public final int variant;
    public final HomeTab tab;

    /**
     * The constructor takes the tab before the variant, the reverse of the field order, so callers
     * write NavBarIconLambda(tab, 0).
     */
    public NavBarIconLambda(HomeTab tab, int variant) {
        this.variant = variant;
        this.tab = tab;
    }

    @Override // Function2
    public final Unit invoke(Composer composer, Number changed) {
        switch (variant) {
            case 0:
                // When the flags report no change and composer.getSkipping() holds, composer.skipToGroupEnd() runs and
                // nothing is drawn again.
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    i1_2.b(this.tab.icon, null, 0L, TextUnitKt.getSp(24), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                break;
            // Any variant other than 0 draws the label, so only the value 0 selects the icon. This
            // branch uses the same low-bits skip test as the icon branch.
            default:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    i1_2.b(this.tab.label, null, 0L, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3456, 118774);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
