package app.home;

import app.ui.SettingsActions;
import child.data.HomeData;
import E.g0_2;
import E.i1_2;
import H.c0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import r.T_2;
import sizing.HomeSizes;

/**
 * Two bodies in one class. Variant 0 builds the navigation items, with tab as the selected HomeTab
 * and state as a c0_2. Any other variant shows the empty-list text, with tab as a HomeData and
 * state as a HomeSizes.
 */
public final class NavBarItemContent implements Function3<Object, H.p_2, Number, Unit> {
    public final int variant;
    public final Object tab;
    public final Object state;

    public NavBarItemContent(Object obj, int i, Object obj2) {
        this.variant = i;
        this.tab = obj;
        this.state = obj2;
    }

    @Override // Function3
    public final Unit invoke(Object obj, H.p_2 composer, Number num) {
        switch (this.variant) {
            case 0:
                T_2 NavigationBar = (T_2) obj;
                int intValue = num.intValue();
                Intrinsics.checkNotNullParameter(NavigationBar, "$this$NavigationBar");
                // If the caller left the NavigationBar bits unset, 4 is set when composer.f
                // reports true and 2 otherwise. This gives the skip test below a known value.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(NavigationBar) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && composer.x()) {
                    composer.L();
                } else {
                    // One navigation item per tab
                    for (HomeTab homeTab : (Iterable<HomeTab>) HomeTab.TABS) {
                        // HomeTab is an enum (ordinal() is used on it), so == compares constants.
                        boolean selected = homeTab == (HomeTab) this.tab;
                        T.o_2 modifier = androidx.compose.foundation.layout.c_2.d(T.l_2.a, 64, Float.NaN);
                        composer.Q(1867531137);
                        c0_2 h = (c0_2) this.state;
                        // The click handler is rebuilt only when the state or the tab changes, so
                        // each item keeps the same Function0 across recompositions.
                        boolean changed = composer.f(h) | composer.f(homeTab);
                        Object o3 = composer.G();
                        if (changed || o3 == H.l_2.a) {
                            o3 = new SettingsActions(homeTab, 2, h);
                            composer.a0(o3);
                        }
                        Function0 onClick = (Function0) o3;
                        composer.p(false);
                        g0_2.b(NavigationBar, selected, onClick, P.f.b(-965734314, new NavBarIconLambda(homeTab, 0), composer), modifier, false, P.f.b(-468396173, new NavBarIconLambda(homeTab, 1), composer), false, null, null, composer, (intValue & 14) | 0x186c00);
                    }
                }
                return Unit.INSTANCE;
            default:
                s.c_2 item = (s.c_2) obj;
                int intValue2 = num.intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue2 & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // One wording covers the case of no tasks at all, the other the case where
                    // tasks exist but none are listed.
                    String str = ((HomeData) this.tab).appState.tasks.isEmpty() ? "Pas de tâche pour le moment. Profite !" : "Rien à faire pour l’instant. Bravo !";
                    HomeSizes sizes = (HomeSizes) this.state;
                    i1_2.b(str, null, a0.I_2.d(j0.c_2.F(composer) ? 4293324279L : 4280236639L), sizes.bodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
                }
                return Unit.INSTANCE;
        }
    }
}
