/*
 * Supplies the text of nine buttons from one Function3 class, where the kind chosen at
 * construction picks the label and its size. Each call casts its three arguments to a RowScope
 * receiver, a Composer and an int of change flags, and checks the receiver for null. It then
 * either skips the group or passes the label to i1_2.b with a fixed size in sp. Shared singletons,
 * one per kind, are built at class load and wrapped by ButtonStyles and CodeHintStyles.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import E.i1_2;

import androidx.compose.foundation.layout.RowScope;

/**
 * Holds no state besides the kind, so two instances with the same kind behave the same.
 */
public final class ButtonTextContent implements Function3 {
    /**
     * Kinds 0 to 8 follow declaration order, and the switch in invoke relies on these numbers, so
     * renumbering one means changing its case too.
     */
    public static final ButtonTextContent speaker = new ButtonTextContent(0);
    public static final ButtonTextContent yes = new ButtonTextContent(1);
    public static final ButtonTextContent no = new ButtonTextContent(2);
    public static final ButtonTextContent finishParent = new ButtonTextContent(3);
    public static final ButtonTextContent finished = new ButtonTextContent(4);
    public static final ButtonTextContent ok = new ButtonTextContent(5);
    public static final ButtonTextContent startGame = new ButtonTextContent(6);
    public static final ButtonTextContent manualEntry = new ButtonTextContent(7);
    public static final ButtonTextContent submitCode = new ButtonTextContent(8);
    /**
     * Read once per call to choose the branch; a value outside 0 to 7 falls through to the default
     * branch and shows "Valider le code".
     */
    public final int kind;

    public ButtonTextContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // A ClassCastException is thrown here if the caller passes a receiver that is not
                // a RowScope.
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // With changed = 16 the mask gives 16 & 17 = 16, so the group is skipped if the
                // composer allows skipping; with changed = 17 or 0 the test fails and the label is
                // passed on again.
                int changed = ((Number) changedArg).intValue();
                // The receiver name given here only appears in the exception message; every branch
                // checks its receiver the same way.
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // Skip when nothing changed since the last composition.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The emoji label is the only one passed with 32 sp; the text labels use 22 or
                    // 20 sp.
                    i1_2.b("🔊", null, 0L, TextUnitKt.getSp(32), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Kinds 1 and 2 form a pair at 22 sp: kind 1 checks under a Button receiver name
                // and kind 2 under a TextButton one.
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    i1_2.b("Oui !", null, 0L, TextUnitKt.getSp(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    i1_2.b("Non", null, 0L, TextUnitKt.getSp(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 3 through 7 and the default branch all use 20 sp.
                    i1_2.b("Terminer (parent)", null, 0L, TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    i1_2.b("J’ai fini", null, 0L, TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    i1_2.b("D’accord", null, 0L, TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    i1_2.b("🎮 Je commence", null, 0L, TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            // Kind 7 is the only 20 sp label checked under a TextButton receiver name.
            case 7: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    i1_2.b("Le scan ne marche pas ? Saisir le code", null, 0L, TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            // Covers kind 8 and any other value not listed above, so an unexpected kind still
            // returns Unit.INSTANCE with the "Valider le code" label rather than throwing.
            default: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Uses the same trailing ints as every other branch here (3078, 0, 131062), so
                    // only the string and the size differ from case to case.
                    i1_2.b("Valider le code", null, 0L, TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
