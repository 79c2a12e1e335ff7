/*
 * Supplies the label of three buttons whose text depends on a waiting flag fixed at construction.
 * The kind picks the pair of texts and the size. Each call casts its arguments to a RowScope
 * receiver, a Composer and a flags int, then either skips the group or passes the chosen text to
 * i1_2.b.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import E.i1_2;

import androidx.compose.foundation.layout.RowScope;

public final class LabeledButtonContent implements Function3 {
    public final int kind;
    /**
     * In kinds 0 and 1, true selects the "Un instant…" text; in the default kind, true shows
     * "C’est parti !" and false shows "Suivant".
     */
    public final boolean waiting;

    public LabeledButtonContent(int kind, boolean waiting) {
        this.kind = kind;
        this.waiting = waiting;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        boolean waiting = this.waiting;
        switch (kind) {
            case 0: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // With changed = 16 the mask gives 16 & 17 = 16, so the group may be skipped; 17
                // fails the test and the text is passed again.
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // Skip when nothing changed since the last composition.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Both texts of kind 0 use 22 sp, while kind 1 and the default branch use 24
                    // sp.
                    i1_2.b(waiting ? "Un instant…" : "J’ai lu, j’accepte", null, 0L, TextUnitKt.getSp(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    i1_2.b(waiting ? "Un instant…" : "Scanner le QR code", null, 0L, TextUnitKt.getSp(24), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            // Any kind besides 0 and 1 lands here, so a kind of 5 shows "Suivant" when waiting is
            // false.
            default: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    i1_2.b(waiting ? "C’est parti !" : "Suivant", null, 0L, TextUnitKt.getSp(24), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
