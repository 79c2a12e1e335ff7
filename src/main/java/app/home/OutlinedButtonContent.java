package app.home;

import E.i1_2;

import r.T_2;

/**
 * Label content chosen by kind: kind 0 uses size 28 and an extra style argument, and every other
 * kind falls to the size 20 default branch. A new kind needs its own case.
 */
public final class OutlinedButtonContent implements X2.f {
    public final int kind;
    public final String label;

    public OutlinedButtonContent(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        String text = this.label;
        switch (kind) {
            case 0: {
                T_2 scope = (T_2) scopeArg;
                H.p_2 composer = (H.p_2) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                Y2.i_2.e(scope, "$this$OutlinedButton");
                // Skip when nothing changed since the last composition.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    i1_2.b(text, null, 0L, y1.s_2.c0(28), null, F0.z_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                }
                return K2.z_2.a;
            }
            default: {
                T_2 scope = (T_2) scopeArg;
                H.p_2 composer = (H.p_2) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                Y2.i_2.e(scope, "$this$OutlinedButton");
                // This branch can skip only when bit 16 is set and bit 1 is clear. For example,
                // flags 16 can skip, while 17 or 0 always re-emit the label.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    i1_2.b(text, null, 0L, y1.s_2.c0(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return K2.z_2.a;
            }
        }
    }
}
