package app.ui;

import fr.solvovan.child.MainActivity;
import fr.solvovan.child.PinActivity;

import java.util.Arrays;
import java.util.HashMap;

// ── BEGIN SupplierLambda ───────────────────────────
public final class SupplierLambda implements X2.a_2 {
    /**
     * kind picks what a() returns. source must have the type that branch casts to, or a
     * ClassCastException is thrown.
     */
    public final int kind;
    public final Object source;

    public SupplierLambda(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                return ((AppServices) source).dataReady;
            case 1:
                int initialValue = MainActivity.initialValue;
                A2.A_2 options = new A2.A_2();
                // Scanning is limited to QR codes, with the beep off and the orientation not
                // locked.
                options.b = Arrays.asList(new String[]{"QR_CODE"});
                Boolean bool = Boolean.FALSE;
                HashMap hints = options.a;
                hints.put("PROMPT_MESSAGE", "Vise le QR code du parent");
                hints.put("BEEP_ENABLED", bool);
                hints.put("SCAN_ORIENTATION_LOCKED", bool);
                ((c.e_2) source).T(options);
                return K2.z_2.a;
            case 2:
                int i = PinActivity.defaultResult;
                // A missing "tamper" extra reads as false.
                return ((PinActivity) source).getIntent().getBooleanExtra("tamper", false);
            case 3:
                u3.f fVar = (u3.f) source;
                return w3.M_2.c(fVar, fVar.j);
            default:
                return a3.a_2.i("kotlin.Unit", u3.h_2.e, new u3.e_2[0], new LambdaDispatcher(7, (w3.L_2) source));
        }
    }
}
// ── END SupplierLambda ───────────────────────────
