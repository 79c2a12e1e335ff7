/*
 * Hosts three small composable bodies behind one Function2, each guarded by the same low-bits skip
 * check. Variant 0 places a SnackbarHost for the stored state. Variant 1 draws a text button whose
 * click handler is remembered once around the stored MutableState. The default branch builds a
 * Material color scheme from SetupScreens colours and the system dark setting, then renders the
 * stored content inside MaterialTheme with AppTypography.typography. Replace groups with fixed
 * keys separate the dark and light scheme branches, so switching the system theme swaps groups
 * instead of reusing slots.
 */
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

    public SectionLambda(int variant, Object content) {
        this.variant = variant;
        this.content = content;
    }

    @Override // Function2
    public final Unit invoke(Composer composer, Number changed) {
        Unit unit = Unit.INSTANCE;
        Object content = this.content;
        switch (this.variant) {
            case 0:
                // A result of 2 with the composer skipping means nothing changed. For example,
                // changed 2 skips, while changed 0 gives 0 and always places the host.
                if ((3 & changed.intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SnackbarHostKt.SnackbarHost((SnackbarHostState) content, null, null, composer, 0, 6);
                }
                return unit;
            case 1:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The replace group keeps the remembered handler in its own slot group. It is
                    // closed before the button is drawn, so the button is not part of it.
                    composer.startReplaceGroup(521715397);
                    Object handler = composer.rememberedValue();
                    // The handler is created once with no key. A different MutableState in content would
                    // not replace the first StateActions.
                    if (handler == Composer.Companion.getEmpty()) {
                        handler = new BooleanToggle((MutableState) content, 3);
                        composer.updateRememberedValue(handler);
                    }
                    Function0 onClick = (Function0) handler;
                    composer.endReplaceGroup();
                    Modifier modifier = androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 64, Float.NaN);
                    // The button content is ButtonStyles.noLabel, the counterpart of the yes label
                    // that BuyButtonLambda gives its Button.
                    ButtonKt.TextButton(onClick, modifier, false, null, null, null, null, null, null, ButtonStyles.noLabel, composer, 805306422, 508);
                }
                return unit;
            // Any variant other than 0 and 1, including negative values, lands in this theme
            // branch.
            default:
                if ((3 & changed.intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This outer group wraps both scheme branches. It is closed after whichever
                    // inner group ran, before MaterialTheme is composed.
                    composer.startReplaceGroup(-1348779629);
                    E.w_2 colors;
                    // Dark or light color scheme, then the theme around the content
                    if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
                        composer.startReplaceGroup(-130408818);
                        // In the dark branch the scheme is built directly through the E.w_2
                        // constructor. The slots not taken from SetupScreens or the local colours
                        // are filled from G.a_2 fields.
                        long primary = SetupScreens.inkColor(composer, 0);
                        long onPrimary = SetupScreens.backgroundColor(composer, 0);
                        // secondary and outline each call DarkThemeKt.isSystemInDarkTheme again and pick between two constants.
                        long secondary = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorKt.Color(4282367912L) : ColorKt.Color(4279401067L);
                        long onSecondary = SetupScreens.backgroundColor(composer, 0);
                        DarkThemeKt.isSystemInDarkTheme(composer, 0);
                        long tertiary = ColorKt.Color(4294288676L);
                        long onTertiary = SetupScreens.neutralColor(composer, 0);
                        long background = SetupScreens.backgroundColor(composer, 0);
                        long onBackground = SetupScreens.inkColor(composer, 0);
                        long surface = SetupScreens.backgroundColor(composer, 0);
                        long onSurface = SetupScreens.inkColor(composer, 0);
                        long surfaceVariant = SetupScreens.cardColor(composer, 0);
                        long onSurfaceVariant = SetupScreens.mutedInkColor(composer, 0);
                        long outline = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorKt.Color(4281023058L) : ColorKt.Color(4293714902L);
                        long error = SetupScreens.errorColor(composer, 0);
                        ProvidableCompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
                        // primary fills two slots of E.w_2: primary (the first argument) and surfaceTint (the twentieth).
                        colors = new E.w_2(primary, onPrimary, G.a_2.k, G.a_2.g, G.a_2.c, secondary, onSecondary, G.a_2.m, G.a_2.h, tertiary, onTertiary, G.a_2.u, G.a_2.i, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, primary, G.a_2.d, G.a_2.b, error, G.a_2.e, G.a_2.a, G.a_2.f, outline, G.a_2.j, G.a_2.l, G.a_2.n, G.a_2.t, G.a_2.o, G.a_2.p, G.a_2.q, G.a_2.r, G.a_2.s);
                        composer.endReplaceGroup();
                    } else {
                        // The light branch gathers the same kinds of colours but passes them, with
                        // the error colour and the constant -71820900, to E.y_2.e. That call
                        // returns the E.w_2 used below.
                        composer.startReplaceGroup(-129823507);
                        long primary = SetupScreens.inkColor(composer, 0);
                        long onPrimary = SetupScreens.backgroundColor(composer, 0);
                        long secondary = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorKt.Color(4282367912L) : ColorKt.Color(4279401067L);
                        long onSecondary = SetupScreens.backgroundColor(composer, 0);
                        DarkThemeKt.isSystemInDarkTheme(composer, 0);
                        long tertiary = ColorKt.Color(4294288676L);
                        long onTertiary = SetupScreens.neutralColor(composer, 0);
                        long background = SetupScreens.backgroundColor(composer, 0);
                        long onBackground = SetupScreens.inkColor(composer, 0);
                        long surface = SetupScreens.backgroundColor(composer, 0);
                        long onSurface = SetupScreens.inkColor(composer, 0);
                        long surfaceVariant = SetupScreens.cardColor(composer, 0);
                        long onSurfaceVariant = SetupScreens.mutedInkColor(composer, 0);
                        long outline = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorKt.Color(4281023058L) : ColorKt.Color(4293714902L);
                        colors = E.y_2.e(primary, onPrimary, secondary, onSecondary, tertiary, onTertiary, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, SetupScreens.errorColor(composer, 0), outline, -71820900);
                        composer.endReplaceGroup();
                    }
                    // Every composer.startReplaceGroup call in this method is matched by composer.endReplaceGroup() on each
                    // path. Keep them paired when adding branches.
                    composer.endReplaceGroup();
                    // MaterialTheme receives colors.scheme rather than the E.w_2 object itself.
                    // The stored content becomes its body, with flags 384 and mask 2 passed
                    // through.
                    MaterialThemeKt.MaterialTheme(colors.scheme, null, AppTypography.typography, (Function2) content, composer, 384, 2);
                }
                return unit;
        }
    }
}
