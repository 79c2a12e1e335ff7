package app.ui;

import E.i1_2;

/**
 * Shows the minute count as the button label, e.g. 15 gives "15 min", at text size 20. Both kinds
 * render the same content.
 */
public final class OutlinedButtonContent implements X2.f {

    public final int kind;
    public final int minutes;

    public OutlinedButtonContent(int minutes, int kind) {
        this.kind = kind;
        this.minutes = minutes;
    }


    @Override
    public final Object f(Object scope, Object composerObject, Object changedObject) {
        H.p_2 composer = (H.p_2) composerObject;
        int changed = ((Number) changedObject).intValue();

        switch (kind) {
            case 0: {
                Y2.i_2.e((r.T_2) scope, "$this$OutlinedButton");
                // Drawing is skipped only when (changed & 17) equals 16 and composer.x() is true.
                // In that case composer.L() runs instead.
                if ((changed & 17) != 16 || !composer.x()) {
                    i1_2.b(minutes + " min", null, 0L, y1.s_2.c0(20), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3456, 118774);
                } else {
                    composer.L();
                }
                return K2.z_2.a;
            }
        }
        Y2.i_2.e((r.T_2) scope, "$this$OutlinedButton");
        if ((changed & 17) != 16 || !composer.x()) {
            i1_2.b(minutes + " min", null, 0L, y1.s_2.c0(20), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3456, 118774);
        } else {
            composer.L();
        }
        return K2.z_2.a;
    }
}
