package app.home;

import E.i1_2;

import r.T_2;

/**
 * Button labels chosen by kind. Each label switches to a waiting text while waiting is true.
 */
public final class LabeledButtonContent implements X2.f {
    public final int kind;
    public final boolean waiting;

    public LabeledButtonContent(int kind, boolean waiting) {
        this.kind = kind;
        this.waiting = waiting;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        boolean waiting = this.waiting;
        switch (kind) {
            case 0: {
                T_2 scope = (T_2) scopeArg;
                H.p_2 composer = (H.p_2) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                Y2.i_2.e(scope, "$this$Button");
                // Skip when nothing changed since the last composition.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Kind 0 uses size 22; kind 1 and the default use 24.
                    i1_2.b(waiting ? "Un instant…" : "J’ai lu, j’accepte", null, 0L, y1.s_2.c0(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return K2.z_2.a;
            }
            case 1: {
                T_2 scope = (T_2) scopeArg;
                H.p_2 composer = (H.p_2) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                Y2.i_2.e(scope, "$this$Button");
                // Same skip rule as kind 0: bit 16 set and bit 1 clear, for example flags 16, and
                // the composer must allow skipping.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    i1_2.b(waiting ? "Un instant…" : "Scanner le QR code", null, 0L, y1.s_2.c0(24), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return K2.z_2.a;
            }
            default: {
                T_2 scope = (T_2) scopeArg;
                H.p_2 composer = (H.p_2) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                Y2.i_2.e(scope, "$this$Button");
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // The default covers kind 2 and any other kind. Its waiting text is "C’est
                    // parti !" rather than "Un instant…", so waiting here shows a start message,
                    // not the shared wait text.
                    i1_2.b(waiting ? "C’est parti !" : "Suivant", null, 0L, y1.s_2.c0(24), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return K2.z_2.a;
            }
        }
    }
}
