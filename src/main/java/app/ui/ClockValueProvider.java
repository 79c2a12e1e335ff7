package app.ui;

import android.os.SystemClock;

import fr.solvovan.child.MainActivity;

import java.util.UUID;

/**
 * Zero-argument value factory selected by kind; kinds 0, 1 and 4 return the same kind of clock
 * reading.
 */
public final class ClockValueProvider implements X2.a_2 {
    public final int kind;
    public ClockValueProvider(int i) {
        this.kind = i;
    }
    @Override
    public final Object a() {
        Object source;
        switch (this.kind) {
            case 0: {
                // elapsedRealtime counts milliseconds since boot, including deep sleep, and is
                // unaffected by wall-clock changes.
                return Long.valueOf(SystemClock.elapsedRealtime());
            }
            case 1: {
                return Long.valueOf(SystemClock.elapsedRealtime());
            }
            case 2: {
                int initialValue = MainActivity.initialValue;
                return H.d_2.H(Boolean.FALSE, H.W_2.k);
            }
            case 3: {
                // Each call yields a new random UUID string.
                return UUID.randomUUID().toString();
            }
            case 4: {
                return Long.valueOf(SystemClock.elapsedRealtime());
            }
            case 5: {
                return H.d_2.H("Tasks", H.W_2.k);
            }
            case 6: {
                return H.d_2.H(Boolean.FALSE, H.W_2.k);
            }
            case 7: {
                return H.d_2.H("", H.W_2.k);
            }
            case 8: {
                // This is the same default server address that pairing falls back to.
                return H.d_2.H("https://www.childapp.example", H.W_2.k);
            }
            case 9: {
                return K2.z_2.a;
            }
            case 10: {
                return H.d_2.G(0);
            }
            case 11: {
                source = x3.B_2.b;
                break;
            }
            case 12: {
                source = x3.u_2.b;
                break;
            }
            case 13: {
                source = x3.r_2.b;
                break;
            }
            case 14: {
                source = x3.y_2.b;
                break;
            }
            default: {
                source = x3.g_2.b;
                break;
            }
        }
        // Kinds 11 to 14 and the default kind return the b field of their class.
        return source;
    }
}
