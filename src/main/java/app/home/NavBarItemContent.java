/*
 * Backs two composable lambdas: the row of items inside a NavigationBar, and the empty-list
 * placeholder of the home LazyColumn. invoke casts receiver, tab and state according to variant.
 * Each constructor call must therefore pair the variant with matching argument types, as
 * TopBarLambda does for variant 0 and HomeLazyColumnContent does for variant 1.
 */
package app.home;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import app.ui.SettingsActions;
import child.data.HomeData;
import androidx.compose.material3.NavigationBarKt;
import E.i1_2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import app.prefs.DisplayPrefs;

/**
 * Two bodies in one class. Variant 0 builds the navigation items, with tab as the selected HomeTab
 * and state as a MutableState. Any other variant shows the empty-list text, with tab as a HomeData
 * and state as a DisplayPrefs.
 */
public final class NavBarItemContent implements Function3<Object, Composer, Number, Unit> {
    public final int variant;
    public final Object tab;
    public final Object state;

    public NavBarItemContent(Object tab, int variant, Object state) {
        this.variant = variant;
        this.tab = tab;
        this.state = state;
    }

    @Override // Function3
    public final Unit invoke(Object receiver, Composer composer, Number changed) {
        switch (this.variant) {
            case 0:
                RowScope rowScope = (RowScope) receiver;
                int dirty = changed.intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
                // If the caller left the rowScope bits unset, 4 is set when composer.changed
                // reports true and 2 otherwise. This gives the skip test below a known value.
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(rowScope) ? 4 : 2;
                }
                // The body is skipped only when dirty & 19 equals 18. For example, caller flags 16
                // with an unchanged rowScope give 18, while a changed rowScope gives 20 and draws.
                if ((dirty & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // One navigation item per tab
                    for (HomeTab homeTab : (Iterable<HomeTab>) HomeTab.TABS) {
                        boolean selected = homeTab == (HomeTab) this.tab;
                        Modifier modifier = androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 64, Float.NaN);
                        composer.startReplaceGroup(1867531137);
                        MutableState selectedTabName = (MutableState) this.state;
                        // The click handler is remembered per item, keyed on the state and on this
                        // tab. It is rebuilt as SettingsActions(homeTab, 2, selectedTabName) when
                        // either key changes, or on first composition.
                        boolean keysChanged = composer.changed(selectedTabName) | composer.changed(homeTab);
                        Object handler = composer.rememberedValue();
                        if (keysChanged || handler == Composer.Companion.getEmpty()) {
                            handler = new SettingsActions(homeTab, 2, selectedTabName);
                            composer.updateRememberedValue(handler);
                        }
                        Function0 onClick = (Function0) handler;
                        composer.endReplaceGroup();
                        // The icon and label lambdas are remembered under fixed keys and drawn by
                        // NavBarIconLambda variants 0 and 1. dirty & 14 forwards the rowScope bits
                        // to NavigationBarItem alongside the constant flags.
                        NavigationBarKt.NavigationBarItem(rowScope, selected, onClick, (Function2) ComposableLambdaKt.rememberComposableLambda(-965734314, true, new NavBarIconLambda(homeTab, 0), composer, 54), modifier, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-468396173, true, new NavBarIconLambda(homeTab, 1), composer, 54), false, null, null, composer, (dirty & 14) | 0x186c00, 464);
                    }
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope item = (LazyItemScope) receiver;
                int changedBits = changed.intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // This branch masks with 17, testing bits 0 and 4, and skips when the result is
                // 16. The item scope bits are not resolved through composer.changed here, unlike
                // the navigation bar branch.
                if ((changedBits & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The first text is used when state.tasks is empty and the second otherwise.
                    // HomeLazyColumnContent adds this item only when its own items list is empty,
                    // which can differ from state.tasks.
                    String text = ((HomeData) this.tab).state.tasks.isEmpty() ? "Pas de tâche pour le moment. Profite !" : "Rien à faire pour l’instant. Bravo !";
                    DisplayPrefs sizes = (DisplayPrefs) this.state;
                    // The font size comes from the DisplayPrefs passed in state. The colour
                    // follows the system dark setting.
                    i1_2.b(text, null, ColorKt.Color(DarkThemeKt.isSystemInDarkTheme(composer, 0) ? 4293324279L : 4280236639L), sizes.getBodySize(), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
                }
                return Unit.INSTANCE;
        }
    }
}
