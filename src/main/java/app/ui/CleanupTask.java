package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.LinkedHashMap;

import s0.m0_2;
import s0.m1_2;

/**
 * Disposal callback; kind picks which target is released.
 */
public final class CleanupTask implements H.H_2 {
    public final int kind;
    public final Object target;
    public CleanupTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
    @Override
    public final void a() {
        switch (this.kind) {
            case 0: {
                TextToSpeech tts = ((app.alarm.TextToSpeechHolder) this.target).tts;
                // Speech is stopped before shutdown. Once shut down, the engine cannot be reused
                // and a new instance is needed.
                tts.stop();
                tts.shutdown();
                return;
            }
            case 1: {
                P0.x_2 dialog = (P0.x_2) this.target;
                dialog.dismiss();
                P0.u_2 dialogLayout = dialog.l;
                m1_2 composition = dialogLayout.h;
                if (composition != null) {
                    composition.c();
                }
                // The field is cleared after disposal so a later layout pass does not reach the
                // old composition.
                dialogLayout.h = null;
                dialogLayout.requestLayout();
                return;
            }
            case 2: {
                P0.A_2 popup = (P0.A_2) this.target;
                m1_2 composition = popup.h;
                if (composition != null) {
                    composition.c();
                }
                popup.h = null;
                popup.requestLayout();
                androidx.lifecycle.S_2.h(popup, null);
                // The view is removed right away rather than deferred, so the popup window is gone
                // when this returns.
                popup.s.removeViewImmediate(popup);
                return;
            }
            case 3: {
                e.e_2 launcher = ((c.a_2) this.target).a;
                Object obj = null;
                if (launcher != null) {
                    b.j_2 registry = launcher.a;
                    registry.getClass();
                    String str = launcher.b;
                    Y2.i_2.e(str, "key");
                    // Keys still listed in d keep their request-code mapping; only the others
                    // release it.
                    if (!registry.d.contains(str)) {
                        Integer num = (Integer) registry.b.remove(str);
                        if (num != null) {
                            registry.a.remove(num);
                        }
                    }
                    registry.e.remove(str);
                    LinkedHashMap map = registry.f;
                    if (map.containsKey(str)) {
                        // Results that arrived but were never delivered are discarded with a
                        // warning.
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + str + ": " + map.get(str));
                        map.remove(str);
                    }
                    Bundle g = registry.g;
                    if (g.containsKey(str)) {
                        // From API 34 the typed lookup is used. Older releases read the untyped
                        // value and keep it only if it is an e.b_2.
                        if (Build.VERSION.SDK_INT >= 34) {
                            obj = X0.b_2.a(g, str, e.b_2.class);
                        } else {
                            Class<e.b_2> resultClass = e.b_2.class;
                            Parcelable parcelable = g.getParcelable(str);
                            if (resultClass.isInstance(parcelable)) {
                                obj = parcelable;
                            }
                        }
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + str + ": " + ((e.b_2) obj));
                        g.remove(str);
                    }
                    if (registry.c.get(str) != null) {
                        throw new ClassCastException();
                    }
                    obj = K2.z_2.a;
                }
                // obj is non-null only when a launcher existed; with no launcher, disposal throws.
                if (obj != null) {
                    return;
                }
                throw new IllegalStateException("Launcher has not been initialized");
            }
            case 4: {
                ((m.Y_2) this.target).i();
                return;
            }
            case 5: {
                ((m0_2) this.target).a.a();
                return;
            }
            case 6: {
                ((t.q_2) this.target).d = null;
                return;
            }
            case 7: {
                ((t.A_2) this.target).c = null;
                return;
            }
            case 8: {
                t.w_2 items = (t.w_2) this.target;
                // The count is taken once, so b runs exactly that many times even if the
                // collection changes during the loop.
                int count = items.d.h();
                for (int i = 0; i < count; i++) {
                    items.b();
                }
                return;
            }
            default: {
                ((B.Y_2) this.target).k();
                return;
            }
        }
    }
}
