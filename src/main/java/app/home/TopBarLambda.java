/*
 * Composable slot content that, unless skipped, picks a container colour from the system dark
 * setting and calls g0_2.a with it and a remembered NavBarItemContent lambda. That lambda receives
 * a RowScope and emits one navigation item per HomeTab. It marks tab as selected and hands
 * selectedTabName to each item's click handler.
 */
package app.home;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import E.g0_2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

/**
 * Bar slot whose background colour depends on DarkThemeKt.isSystemInDarkTheme. It draws the per-tab items through
 * NavBarItemContent variant 0 with the selected tab and the state holding its name.
 */
public final class TopBarLambda implements Function2<Composer, Number, Unit> {
    public final HomeTab tab;
    public final MutableState selectedTabName;

    public TopBarLambda(HomeTab tab, MutableState selectedTabName) {
        this.tab = tab;
        this.selectedTabName = selectedTabName;
    }

    @Override // Function2
    public final Unit invoke(Composer composer, Number changed) {
        int changedBits = changed.intValue();
        // Same skip rule as the other slot lambdas: the low two bits equal to 2, with the composer
        // skipping, leave the bar untouched.
        if ((changedBits & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only two container colours are possible, one fixed constant for dark mode and one
            // for light mode.
            long containerColor = ColorKt.Color(DarkThemeKt.isSystemInDarkTheme(composer, 0) ? 4279179042L : 4294966261L);
            MutableState selectedTabName = this.selectedTabName;
            HomeTab homeTab = this.tab;
            // The content lambda is remembered under a fixed key, so each recomposition updates
            // the same slot with the current tab and state.
            g0_2.a(null, containerColor, 0L, 0.0f, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1679791219, true, new NavBarItemContent(homeTab, 0, selectedTabName), composer, 54), composer, 196608);
        }
        return Unit.INSTANCE;
    }
}
