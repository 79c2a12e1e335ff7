package app.home;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import family.setup.SetupScreens;
import app.ui.BooleanToggle;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import theme.AppTypography;

/**
 * Three bodies chosen by variant. Variant 0 draws a SnackbarHostState, variant 1 a button acting on a
 * MutableState, and any other value wraps a composable Function2 in the theme. The type of content must match the variant, or the
 * cast throws ClassCastException.
 */
public final class SectionLambda implements Function2<Composer, Number, Unit> {
    public final int variant;
    public final Object content;

    public SectionLambda(int i, Object obj) {
        this.variant = i;
        this.content = obj;
    }

    @Override // Function2
    public final Unit invoke(Composer composer, Number num) {
        Unit unit = Unit.INSTANCE;
        Object obj = this.content;
        switch (this.variant) {
            case 0:
                if ((3 & num.intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SnackbarHostKt.SnackbarHost((SnackbarHostState) obj, null, null, composer, 0, 6);
                }
                return unit;
            case 1:
                if ((num.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(521715397);
                    Object o3 = composer.rememberedValue();
                    // The handler is created once with no key. A different MutableState in content would
                    // not replace the first StateActions.
                    if (o3 == Composer.Companion.getEmpty()) {
                        o3 = new BooleanToggle((MutableState) obj, 3);
                        composer.updateRememberedValue(o3);
                    }
                    Function0 onClick = (Function0) o3;
                    composer.endReplaceGroup();
                    // Same modifier call as the navigation items and the buy button, so these
                    // controls share one size rule.
                    Modifier modifier = androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 64, Float.NaN);
                    ButtonKt.TextButton(onClick, modifier, false, null, null, null, null, null, null, ButtonStyles.tertiaryStyle, composer, 805306422, 508);
                }
                return unit;
            default:
                if ((3 & num.intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1348779629);
                    E.w_2 colors;
                    // Dark or light color scheme, then the theme around the content
                    if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
                        // The dark branch builds E.w_2 directly and fills the other slots from
                        // G.a_2. The light branch passes the same computed values to E.y_2.e, so
                        // keep both lists in step.
                        composer.startReplaceGroup(-130408818);
                        long l1 = SetupScreens.successColor(composer, 0);
                        long l2 = SetupScreens.warningColor(composer, 0);
                        // l3 and l12 each call DarkThemeKt.isSystemInDarkTheme again and pick between two constants.
                        long l3 = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorKt.Color(4282367912L) : ColorKt.Color(4279401067L);
                        long l4 = SetupScreens.warningColor(composer, 0);
                        DarkThemeKt.isSystemInDarkTheme(composer, 0);
                        long d = ColorKt.Color(4294288676L);
                        long l5 = SetupScreens.neutralColor(composer, 0);
                        long l6 = SetupScreens.warningColor(composer, 0);
                        long l7 = SetupScreens.successColor(composer, 0);
                        long l8 = SetupScreens.warningColor(composer, 0);
                        long l9 = SetupScreens.successColor(composer, 0);
                        long l10 = SetupScreens.primaryColor(composer, 0);
                        long l11 = SetupScreens.highlightColor(composer, 0);
                        long l12 = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorKt.Color(4281023058L) : ColorKt.Color(4293714902L);
                        long l13 = SetupScreens.errorColor(composer, 0);
                        ProvidableCompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
                        // l1 fills two slots of E.w_2, the first and the twentieth argument.
                        colors = new E.w_2(l1, l2, G.a_2.k, G.a_2.g, G.a_2.c, l3, l4, G.a_2.m, G.a_2.h, d, l5, G.a_2.u, G.a_2.i, l6, l7, l8, l9, l10, l11, l1, G.a_2.d, G.a_2.b, l13, G.a_2.e, G.a_2.a, G.a_2.f, l12, G.a_2.j, G.a_2.l, G.a_2.n, G.a_2.t, G.a_2.o, G.a_2.p, G.a_2.q, G.a_2.r, G.a_2.s);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-129823507);
                        long l1 = SetupScreens.successColor(composer, 0);
                        long l2 = SetupScreens.warningColor(composer, 0);
                        long l3 = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorKt.Color(4282367912L) : ColorKt.Color(4279401067L);
                        long l4 = SetupScreens.warningColor(composer, 0);
                        DarkThemeKt.isSystemInDarkTheme(composer, 0);
                        long d = ColorKt.Color(4294288676L);
                        long l5 = SetupScreens.neutralColor(composer, 0);
                        long l6 = SetupScreens.warningColor(composer, 0);
                        long l7 = SetupScreens.successColor(composer, 0);
                        long l8 = SetupScreens.warningColor(composer, 0);
                        long l9 = SetupScreens.successColor(composer, 0);
                        long l10 = SetupScreens.primaryColor(composer, 0);
                        long l11 = SetupScreens.highlightColor(composer, 0);
                        long l12 = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorKt.Color(4281023058L) : ColorKt.Color(4293714902L);
                        colors = E.y_2.e(l1, l2, l3, l4, d, l5, l6, l7, l8, l9, l10, l11, SetupScreens.errorColor(composer, 0), l12, -71820900);
                        composer.endReplaceGroup();
                    }
                    // Every composer.startReplaceGroup call in this method is matched by composer.endReplaceGroup() on each
                    // path. Keep them paired when adding branches.
                    composer.endReplaceGroup();
                    MaterialThemeKt.MaterialTheme(colors.scheme, null, AppTypography.typography, (Function2) obj, composer, 384, 2);
                }
                return unit;
        }
    }
}
