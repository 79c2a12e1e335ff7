/*
 * Supplies the text of a Button that shows "Un instant…" while loading is true and the caller's
 * label otherwise, at 22 sp and semibold weight. Each call casts its arguments and checks the
 * RowScope receiver for null, then either skips the group or passes the text to i1_2.b.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.font.FontWeight;
import E.i1_2;

import androidx.compose.foundation.layout.RowScope;

public final class WaitingButtonContent implements Function3 {
    public final boolean loading;
    public final String label;

    /**
     * The label comes first in the constructor, the reverse of the field order.
     */
    public WaitingButtonContent(String label, boolean loading) {
        this.loading = loading;
        this.label = label;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        // Skip when nothing changed since the last composition.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            i1_2.b(this.loading ? "Un instant…" : this.label, null, 0L, TextUnitKt.getSp(22), null, FontWeight.Companion.getSemiBold(), null, 0L, null, L0.I_2Kt.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130518);
        }
        return Unit.INSTANCE;
    }
}
