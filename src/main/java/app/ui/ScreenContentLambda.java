package app.ui;

import E.c1_2;

import app.theme.Theme;

import fr.solvovan.child.MainActivity;

/**
 * Nested content lambdas. Kind 3 wraps the theme around kind 2, kind 2 draws a surface around kind
 * 1, kind 1 wraps kind 0, and kind 0 draws the activity content.
 */
public final class ScreenContentLambda implements X2.e_2 {
    public final int kind;
    public final MainActivity activity;
    public ScreenContentLambda(MainActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }
    @Override
    public final Object g(Object obj, Object obj2) {
        K2.z_2 result = K2.z_2.a;
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                H.p_2 composer = (H.p_2) obj;
                // Changed flags equal to 2 with a skipping composer reuse the previous output
                // instead of recomposing.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    int initialValue = MainActivity.initialValue;
                    activity.composeContent(0, composer);
                }
                return result;
            }
            case 1: {
                H.p_2 composer = (H.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    G1.f.e(P.f.b(1326935002, new ScreenContentLambda(this.activity, 0), composer), composer, 6);
                }
                return result;
            }
            case 2: {
                H.p_2 composer = (H.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Opaque ARGB background: 0xFF0F1722 when F holds, otherwise 0xFFFFFBF5.
                    c1_2.a(androidx.compose.foundation.layout.c_2.c, null, a0.I_2.d(j0.c_2.F(composer) ? 4279179042L : 4294966261L), 0L, 0.0f, 0.0f, P.f.b(-1018169659, new ScreenContentLambda(this.activity, 1), composer), composer, 12582918, 122);
                }
                return result;
            }
            default: {
                H.p_2 composer = (H.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    Theme.AppTheme(P.f.b(1946479658, new ScreenContentLambda(this.activity, 2), composer), composer, 6);
                }
                return result;
            }
        }
    }
}
