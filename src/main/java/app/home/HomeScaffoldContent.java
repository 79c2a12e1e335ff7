package app.home;

import app.ui.ButtonContentLambda;
import child.data.DialogItem;
import child.data.HomeData;
import E.i1_2;
import H.n0_2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import screens.HomeScreens;
import sizing.HomeSizes;

/**
 * Scaffold body. It shows a Box inside the scaffold padding with a waiting text until uiState is
 * present, then the screen for the current tab with an animated badge on top.
 */
public final class HomeScaffoldContent implements Function3<r.L_2, H.p_2, Number, Unit> {
    public final HomeData uiState;
    public final HomeTab tab;
    public final Function1 onPrimaryClick;
    public final Function1 onSecondaryClick;
    public final Function1 onStart;
    public final Function1 onEnd;
    public final boolean loading;
    public final Function0 onOpen;
    public final DialogItem item;
    public final Function0 onLeft;
    public final Function0 onRight;
    public final Function0 onBack;
    public final Integer badge;

    public HomeScaffoldContent(HomeData homeData, HomeTab homeTab, Function1 function1, Function1 function12, Function1 function13, Function1 function14, boolean z, Function0 function0, DialogItem dialogItem, Function0 function02, Function0 function03, Function0 function04, Integer num) {
        this.uiState = homeData;
        this.tab = homeTab;
        this.onPrimaryClick = function1;
        this.onSecondaryClick = function12;
        this.onStart = function13;
        this.onEnd = function14;
        this.loading = z;
        this.onOpen = function0;
        this.item = dialogItem;
        this.onLeft = function02;
        this.onRight = function03;
        this.onBack = function04;
        this.badge = num;
    }

    @Override // Function3
    public final Unit invoke(r.L_2 l_2, H.p_2 composer, Number num) {
        r.L_2 padding = l_2;
        int intValue = num.intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        int dirty = intValue;
        // If the caller left the padding bits unset, 4 is set when composer.f reports true and 2
        // otherwise, so the skip test sees a known value.
        if ((dirty & 6) == 0) {
            dirty |= composer.f(padding) ? 4 : 2;
        }
        if ((dirty & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            // Box filling the padded area
            T.o_2 modifier2 = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.c, padding);
            // The Box node is emitted step by step: measure policy, local map, key hash, then
            // modifier, between composer.U() and the final composer.p(true). Keep this order.
            p0.F_2 measurePolicy = r.p_2.e(T.b_2.f, false);
            int keyHash = composer.P_3;

            n0_2 localMap = composer.m();
            T.o_2 modifier = T.a_2.d(composer, modifier2);

            r0.j_2.c.getClass();
            r0.n_2 factory = r0.i_2.b;

            composer.U();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            H.d_2.O(composer, r0.i_2.e, measurePolicy);
            H.d_2.O(composer, r0.i_2.d, localMap);
            r0.h_2 f = r0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(keyHash))) {
                A.k_2.r(keyHash, composer, keyHash, f);
            }
            H.d_2.O(composer, r0.i_2.c, modifier);

            androidx.compose.foundation.layout.b_2 padded = androidx.compose.foundation.layout.b_2.a;
            HomeData data = this.uiState;
            // A null uiState shows only the waiting text. No tab screen or badge is drawn until
            // data is present.
            if (data == null) {
                composer.Q(-1009726508);
                long textSize = y1.s_2.c0(24);
                i1_2.b("Je prépare ta journée…", padded.a(T.b_2.j), a0.I_2.d(j0.c_2.F(composer) ? 4293324279L : 4280236639L), textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056);
                composer.p(false);
            } else {
                composer.Q(-1009552288);

                // Sizes depend on the profile's mode
                String p2 = data.appState.profile.mode;
                // A null mode throws here instead of falling back to junior sizes.
                Intrinsics.checkNotNullParameter(p2, "mode");
                // Any mode other than "petit" or "ado" gets the "junior" sizes. "petit" uses
                // 32/26/56 sp and 104; "ado" uses 24/20/28 sp and 64; "junior" uses 26/20/36 sp
                // and 72.
                HomeSizes homeSizes2 = p2.equals("petit") ? new HomeSizes("petit", y1.s_2.c0(32), y1.s_2.c0(26), y1.s_2.c0(56), 104, true, false, true) : p2.equals("ado") ? new HomeSizes("ado", y1.s_2.c0(24), y1.s_2.c0(20), y1.s_2.c0(28), 64, false, true, false) : new HomeSizes("junior", y1.s_2.c0(26), y1.s_2.c0(20), y1.s_2.c0(36), 72, true, true, false);

                // Ordinal 0 shows TaskGroups, 1 DashboardContent and 2 ScreenTimeSection, so
                // reordering HomeTab changes what each tab shows. Any other ordinal throws after
                // its Q/p pair.
                int ordinal = tab.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            composer.Q(937267543);
                            composer.p(false);
                            throw new NoWhenBranchMatchedException();
                        }
                        composer.Q(937273229);
                        Function0 left = this.onLeft;
                        Function0 right = this.onRight;
                        HomeScreens.ScreenTimeSection(data, homeSizes2, onEnd, loading, onOpen, item, left, right, onBack, composer, 0);
                        composer.p(false);
                    } else {
                        composer.Q(937271213);
                        HomeScreens.DashboardContent(data, homeSizes2, onStart, composer, 0);
                        composer.p(false);
                    }
                } else {
                    composer.Q(937268859);
                    HomeScreens.TaskGroups(data, homeSizes2, onPrimaryClick, onSecondaryClick, composer, 0);
                    composer.p(false);
                }

                Integer badge = this.badge;
                // Visibility follows badge != null, and the badge value itself goes to
                // ButtonContentLambda variant 2.
                androidx.compose.animation.a_2.b(badge != null, padded.a(T.b_2.g), null, null, null, P.f.b(-2056277996, new ButtonContentLambda(2, badge), composer), composer, 196608);
                composer.p(false);
            }

            // Pairs with composer.U() above; every inner Q/p(false) pair sits between them.
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
