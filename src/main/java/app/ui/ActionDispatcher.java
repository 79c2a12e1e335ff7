package app.ui;

import child.data.PairingPayload;

/**
 * Runs one of several two-argument callbacks selected by kind; the receiver each branch casts is
 * held in g.
 */
public final class ActionDispatcher extends Y2.g_2 implements X2.e_2 {
    public final int kind;
    public ActionDispatcher(int i, Object obj, Class jvmClass, String str, String str2, int i2, int i3) {
        super(i, i2, jvmClass, obj, str, str2);
        this.kind = i3;
    }
    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String serverUrl = (String) obj;
                String code = (String) obj2;
                Y2.i_2.e(serverUrl, "p0");
                Y2.i_2.e(code, "p1");
                PairingViewModel holder = (PairingViewModel) this.g;
                holder.getClass();
                PairingPayload payload = y1.s_2.n0(code);
                // A code that cannot be parsed only sets the error message; no pairing is
                // attempted.
                if (payload == null) {
                    m3.K_2 flow = holder.errorMessage;
                    flow.getClass();
                    flow.k(null, "Ce code n’est pas valide.");
                } else {
                    // When u0 holds for the URL, the fixed default server address is used instead.
                    holder.pair(g3.j_2.u0(serverUrl) ? "https://www.childapp.example" : serverUrl, payload.token);
                }
                return K2.z_2.a;
            }
            case 1: {
                Y.b_2 direction = (Y.b_2) obj;
                Z.d_2 rect = (Z.d_2) obj2;
                return s0.r_2.g((s0.r_2) this.g, direction, rect);
            }
            default: {
                u3.e_2 info = (u3.e_2) obj;
                int number = ((Number) obj2).intValue();
                Y2.i_2.e(info, "p0");
                y3.i_2 marker = (y3.i_2) this.g;
                marker.getClass();
                boolean absentNullable = !info.j(number) && info.h(number).f();
                // The result is also stored in marker.b, so the most recent call determines its
                // value.
                marker.b = absentNullable;
                return Boolean.valueOf(absentNullable);
            }
        }
    }
}
