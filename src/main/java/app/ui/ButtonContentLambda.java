/*
 * Composable content lambdas for several buttons, an animated banner and a lazy-list item, picked
 * by kind. The captured state is cast to a different type in each branch, so kind and state must
 * be created as a matching pair. Every branch except kind 2 first checks the changed mask and the
 * composer and may skip to the end of the group instead of composing. Each branch returns Unit.
 */
package app.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import E.i1_2;

import androidx.compose.runtime.MutableState;

import app.alarm.DeviceStatus;
import app.util.ComposeHelpers;
import app.prefs.DisplayPrefs;

import fr.solvovan.child.PinActivity;

public final class ButtonContentLambda implements Function3 {
    public final int kind;
    /**
     * Holds a MutableState of Boolean for kind 0, a PinActivity for 1, a possibly null Integer for
     * 2, a DisplayPrefs for 3 and a DeviceStatus for any other kind.
     */
    public final Object state;
    public ButtonContentLambda(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }
    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        Unit result = Unit.INSTANCE;
        Object state = this.state;
        switch (this.kind) {
            case 0: {
                RowScope scope = (RowScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // Composing is skipped only when bit 4 is set, bit 0 is clear and the composer
                // allows skipping. For example, changed 16 gives 16 & 17 = 16, so the group can be
                // skipped; changed 17 gives 17, so the label is composed.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState mode = (MutableState) state;
                    // The label follows the mode state: true shows the "J’ai mon code PIN" text
                    // and false the "J’ai oublié le code" text, both at 20 sp.
                    i1_2.b(((Boolean) mode.getValue()).booleanValue() ? "J’ai mon code PIN" : "J’ai oublié le code", null, 0L, TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return result;
            }
            case 1: {
                RowScope scope = (RowScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PinActivity pinActivity = (PinActivity) state;
                    // When the prompt was opened on a tamper the button reads as cancel; otherwise it
                    // reads as back.
                    String label = ((Boolean) pinActivity.fromTamper.getValue()).booleanValue() ? "Annuler" : "Retour";
                    i1_2.b(label, null, 0L, TextUnitKt.getSp(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return result;
            }
            case 2: {
                // This branch has no skip check, so the banner is composed on every invocation.
                AnimatedVisibilityScope visibility = (AnimatedVisibilityScope) scopeObject;
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(visibility, "$this$AnimatedVisibility");
                Integer count = (Integer) state;
                // A null count is shown as 0.
                ComposeHelpers.RewardBanner(count != null ? count.intValue() : 0, composer, 0);
                return result;
            }
            case 3: {
                LazyItemScope item = (LazyItemScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    DisplayPrefs prefs = (DisplayPrefs) state;
                    // Opaque ARGB text colour: 0xFFE6EDF7 in dark theme, otherwise 0xFF1F3A5F.
                    i1_2.b("La boutique est vide pour le moment.", null, ColorKt.Color(DarkThemeKt.isSystemInDarkTheme(composer, 0) ? 4293324279L : 4280236639L), prefs.getBodySize(), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131058);
                }
                return result;
            }
            // Any kind other than 0 to 3 ends up here and casts state to DeviceStatus, so a new
            // kind needs its own case.
            default: {
                RowScope scope = (RowScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    DeviceStatus status = (DeviceStatus) state;
                    // Both accessibility and deviceAdmin must be true to show "Terminé"; if either
                    // is false, the button offers to continue without finishing.
                    String label = (status.accessibility && status.deviceAdmin) ? "Terminé" : "Continuer sans finir";
                    i1_2.b(label, null, 0L, TextUnitKt.getSp(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return result;
            }
        }
    }
}
