package app.home;

import E.i1_2;

import r.T_2;

/**
 * While loading is true, the caller's label is replaced by the fixed waiting text.
 */
public final class WaitingButtonContent implements X2.f {
    public final boolean loading;
    public final String label;

    public WaitingButtonContent(String label, boolean loading) {
        this.loading = loading;
        this.label = label;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object flagsArg) {
        T_2 scope = (T_2) scopeArg;
        H.p_2 composer = (H.p_2) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        Y2.i_2.e(scope, "$this$Button");
        // Skip when nothing changed since the last composition.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            // The shown string is the only value that depends on loading; size 22 and the other
            // arguments stay the same.
            i1_2.b(this.loading ? "Un instant…" : this.label, null, 0L, y1.s_2.c0(22), null, F0.z_2.m, null, 0L, null, new L0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130518);
        }
        return K2.z_2.a;
    }
}
