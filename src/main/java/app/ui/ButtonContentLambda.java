package app.ui;

import E.i1_2;

import H.c0_2;

import app.alarm.DeviceStatus;
import app.util.ComposeHelpers;
import app.layout.TextSizes;

import fr.solvovan.child.PinActivity;

/**
 * Three-argument button and list content selected by kind; state holds the value each branch
 * casts.
 */
public final class ButtonContentLambda implements X2.f {
    public final int kind;
    public final Object state;
    public ButtonContentLambda(int i, Object obj) {
        this.kind = i;
        this.state = obj;
    }
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        K2.z_2 result = K2.z_2.a;
        Object state = this.state;
        switch (this.kind) {
            case 0: {
                r.T_2 scope = (r.T_2) obj;
                H.p_2 composer = (H.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Y2.i_2.e(scope, "$this$TextButton");
                // Flags of 16 (bit 0 clear, bit 4 set) with a skipping composer reuse the previous
                // output.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    c0_2 mode = (c0_2) state;
                    int defaultResult = PinActivity.defaultResult;
                    // The label depends on the mode: when true, the button offers to go back to
                    // the PIN; otherwise it offers the forgotten-code path.
                    i1_2.b(((Boolean) mode.getValue()).booleanValue() ? "J’ai mon code PIN" : "J’ai oublié le code", null, 0L, y1.s_2.c0(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return result;
            }
            case 1: {
                r.T_2 scope2 = (r.T_2) obj;
                H.p_2 composer2 = (H.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Y2.i_2.e(scope2, "$this$OutlinedButton");
                if ((intValue2 & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    PinActivity pinActivity = (PinActivity) state;
                    int defaultResult2 = PinActivity.defaultResult;
                    // While the parent lock is active the button reads as cancel; otherwise it
                    // reads as back.
                    String strCanBack = ((Boolean) pinActivity.lockedByParent.getValue()).booleanValue() ? "Annuler" : "Retour";
                    i1_2.b(strCanBack, null, 0L, y1.s_2.c0(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131062);
                }
                return result;
            }
            case 2: {
                l.j_2 visibility = (l.j_2) obj;
                H.p_2 composer3 = (H.p_2) obj2;
                ((Number) obj3).intValue();
                // This branch has no skip check, so the badge is recomposed on every call.
                Y2.i_2.e(visibility, "$this$AnimatedVisibility");
                Integer num = (Integer) state;
                // A null count is shown as 0.
                ComposeHelpers.BravoBadge(num != null ? num.intValue() : 0, composer3, 0);
                return result;
            }
            case 3: {
                s.c_2 item = (s.c_2) obj;
                H.p_2 composer4 = (H.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Y2.i_2.e(item, "$this$item");
                if ((intValue3 & 17) == 16 && composer4.x()) {
                    composer4.L();
                } else {
                    TextSizes shop = (TextSizes) state;
                    // Opaque ARGB text colour: 0xFFE6EDF7 when F holds, otherwise 0xFF1F3A5F.
                    i1_2.b("La boutique est vide pour le moment.", null, a0.I_2.d(j0.c_2.F(composer4) ? 4293324279L : 4280236639L), shop.body, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131058);
                }
                return result;
            }
            default: {
                r.T_2 scope3 = (r.T_2) obj;
                H.p_2 composer5 = (H.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Y2.i_2.e(scope3, "$this$Button");
                if ((intValue4 & 17) == 16 && composer5.x()) {
                    composer5.L();
                } else {
                    DeviceStatus status = (DeviceStatus) state;
                    // The finished label appears only when both accessibility and device admin are
                    // granted.
                    String str = (status.accessibility && status.deviceAdmin) ? "Terminé" : "Continuer sans finir";
                    i1_2.b(str, null, 0L, y1.s_2.c0(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 3072, 0, 131062);
                }
                return result;
            }
        }
    }
}
