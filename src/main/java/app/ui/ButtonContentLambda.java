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

/**
 * Three-argument button and list content selected by kind; state holds the value each branch
 * casts.
 */
public final class ButtonContentLambda implements Function3 {
    public final int kind;
    public final Object state;
    public ButtonContentLambda(int i, Object obj) {
        this.kind = i;
        this.state = obj;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit result = Unit.INSTANCE;
        Object state = this.state;
        switch (this.kind) {
            case 0: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // Flags of 16 (bit 0 clear, bit 4 set) with a skipping composer reuse the previous
                // output.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState mode = (MutableState) state;
                    // The label depends on the mode: when true, the button offers to go back to
                    // the PIN; otherwise it offers the forgotten-code path.
                    i1_2.b(((Boolean) mode.getValue()).booleanValue() ? "J’ai mon code PIN" : "J’ai oublié le code", null, 0L, TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return result;
            }
            case 1: {
                RowScope scope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$OutlinedButton");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    PinActivity pinActivity = (PinActivity) state;
                    // While the parent lock is active the button reads as cancel; otherwise it
                    // reads as back.
                    String strCanBack = ((Boolean) pinActivity.lockedByParent.getValue()).booleanValue() ? "Annuler" : "Retour";
                    i1_2.b(strCanBack, null, 0L, TextUnitKt.getSp(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131062);
                }
                return result;
            }
            case 2: {
                AnimatedVisibilityScope visibility = (AnimatedVisibilityScope) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                // This branch has no skip check, so the badge is recomposed on every call.
                Intrinsics.checkNotNullParameter(visibility, "$this$AnimatedVisibility");
                Integer num = (Integer) state;
                // A null count is shown as 0.
                ComposeHelpers.RewardBanner(num != null ? num.intValue() : 0, composer3, 0);
                return result;
            }
            case 3: {
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue3 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    DisplayPrefs shop = (DisplayPrefs) state;
                    // Opaque ARGB text colour: 0xFFE6EDF7 when F holds, otherwise 0xFF1F3A5F.
                    i1_2.b("La boutique est vide pour le moment.", null, ColorKt.Color(DarkThemeKt.isSystemInDarkTheme(composer4, 0) ? 4293324279L : 4280236639L), shop.getBodySize(), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131058);
                }
                return result;
            }
            default: {
                RowScope scope3 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope3, "$this$Button");
                if ((intValue4 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    DeviceStatus status = (DeviceStatus) state;
                    // The finished label appears only when both accessibility and device admin are
                    // granted.
                    String str = (status.accessibility && status.deviceAdmin) ? "Terminé" : "Continuer sans finir";
                    i1_2.b(str, null, 0L, TextUnitKt.getSp(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 3072, 0, 131062);
                }
                return result;
            }
        }
    }
}
