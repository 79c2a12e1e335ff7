/*
 * Supplies the content of an OutlinedButton from a caller-given label, with the kind choosing the
 * style. Kind 0 passes the label at 28 sp with semibold weight, and any other kind passes it at 20
 * sp with default weight. Each call casts its arguments and checks the RowScope receiver for null,
 * then skips the group or hands the text to i1_2.b.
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

public final class OutlinedButtonContent implements Function3 {
    public final int kind;
    public final String label;

    /**
     * The label comes before the kind here, the reverse of the field order.
     */
    public OutlinedButtonContent(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        String text = this.label;
        switch (kind) {
            case 0: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                // Skip when nothing changed since the last composition.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike the default branch, this one also passes a font weight, and its
                    // trailing ints are 199680 and 131030 instead of 3072 and 131062.
                    i1_2.b(text, null, 0L, TextUnitKt.getSp(28), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    i1_2.b(text, null, 0L, TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
