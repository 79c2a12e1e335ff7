package app.home;

import actions.StateActions;
import E.P0_2;
import E.S_2;
import E.v0_2;
import H.T0_2;
import H.c0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import theme.AppTypography;

/**
 * Three bodies chosen by variant. Variant 0 draws a P0_2, variant 1 a button acting on a c0_2, and
 * any other value wraps a P.a_2 in the theme. The type of content must match the variant, or the
 * cast throws ClassCastException.
 */
public final class SectionLambda implements Function2<H.p_2, Number, Unit> {
    public final int variant;
    public final Object content;

    public SectionLambda(int i, Object obj) {
        this.variant = i;
        this.content = obj;
    }

    @Override // Function2
    public final Unit invoke(H.p_2 composer, Number num) {
        Unit unit = Unit.INSTANCE;
        Object obj = this.content;
        switch (this.variant) {
            case 0:
                if ((3 & num.intValue()) == 2 && composer.x()) {
                    composer.L();
                } else {
                    v0_2.f((P0_2) obj, null, null, composer, 0);
                }
                return unit;
            case 1:
                if ((num.intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(521715397);
                    Object o3 = composer.G();
                    // The handler is created once with no key. A different c0_2 in content would
                    // not replace the first StateActions.
                    if (o3 == H.l_2.a) {
                        o3 = new StateActions((c0_2) obj, 3);
                        composer.a0(o3);
                    }
                    Function0 onClick = (Function0) o3;
                    composer.p(false);
                    // Same modifier call as the navigation items and the buy button, so these
                    // controls share one size rule.
                    T.o_2 modifier = androidx.compose.foundation.layout.c_2.d(T.l_2.a, 64, Float.NaN);
                    v0_2.g(onClick, modifier, false, null, null, null, null, null, null, HomeSingletons.dismissButtonContent, composer, 805306422, 508);
                }
                return unit;
            default:
                if ((3 & num.intValue()) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-1348779629);
                    E.w_2 colors;
                    // Dark or light color scheme, then the theme around the content
                    if (j0.c_2.F(composer)) {
                        // The dark branch builds E.w_2 directly and fills the other slots from
                        // G.a_2. The light branch passes the same computed values to E.y_2.e, so
                        // keep both lists in step.
                        composer.Q(-130408818);
                        long l1 = x1.x_2.H(composer);
                        long l2 = x1.x_2.D(composer);
                        // l3 and l12 each call j0.c_2.F again and pick between two constants.
                        long l3 = j0.c_2.F(composer) ? a0.I_2.d(4282367912L) : a0.I_2.d(4279401067L);
                        long l4 = x1.x_2.D(composer);
                        j0.c_2.F(composer);
                        long d = a0.I_2.d(4294288676L);
                        long l5 = x1.x_2.E(composer);
                        long l6 = x1.x_2.D(composer);
                        long l7 = x1.x_2.H(composer);
                        long l8 = x1.x_2.D(composer);
                        long l9 = x1.x_2.H(composer);
                        long l10 = x1.x_2.G(composer);
                        long l11 = x1.x_2.J(composer);
                        long l12 = j0.c_2.F(composer) ? a0.I_2.d(4281023058L) : a0.I_2.d(4293714902L);
                        long l13 = x1.x_2.C(composer);
                        T0_2 localColors = E.y_2.a;
                        // l1 fills two slots of E.w_2, the first and the twentieth argument.
                        colors = new E.w_2(l1, l2, G.a_2.k, G.a_2.g, G.a_2.c, l3, l4, G.a_2.m, G.a_2.h, d, l5, G.a_2.u, G.a_2.i, l6, l7, l8, l9, l10, l11, l1, G.a_2.d, G.a_2.b, l13, G.a_2.e, G.a_2.a, G.a_2.f, l12, G.a_2.j, G.a_2.l, G.a_2.n, G.a_2.t, G.a_2.o, G.a_2.p, G.a_2.q, G.a_2.r, G.a_2.s);
                        composer.p(false);
                    } else {
                        composer.Q(-129823507);
                        long l1 = x1.x_2.H(composer);
                        long l2 = x1.x_2.D(composer);
                        long l3 = j0.c_2.F(composer) ? a0.I_2.d(4282367912L) : a0.I_2.d(4279401067L);
                        long l4 = x1.x_2.D(composer);
                        j0.c_2.F(composer);
                        long d = a0.I_2.d(4294288676L);
                        long l5 = x1.x_2.E(composer);
                        long l6 = x1.x_2.D(composer);
                        long l7 = x1.x_2.H(composer);
                        long l8 = x1.x_2.D(composer);
                        long l9 = x1.x_2.H(composer);
                        long l10 = x1.x_2.G(composer);
                        long l11 = x1.x_2.J(composer);
                        long l12 = j0.c_2.F(composer) ? a0.I_2.d(4281023058L) : a0.I_2.d(4293714902L);
                        colors = E.y_2.e(l1, l2, l3, l4, d, l5, l6, l7, l8, l9, l10, l11, x1.x_2.C(composer), l12, -71820900);
                        composer.p(false);
                    }
                    // Every composer.Q call in this method is matched by composer.p(false) on each
                    // path. Keep them paired when adding branches.
                    composer.p(false);
                    S_2.a(colors, null, AppTypography.typography, (P.a_2) obj, composer, 384);
                }
                return unit;
        }
    }
}
