package app.ui;

import java.util.concurrent.CopyOnWriteArrayList;

// ── BEGIN ListenerHolder ───────────────────────────
public final class ListenerHolder {
    public final boolean enabled;
    /**
     * A CopyOnWriteArrayList lets the listeners be iterated while entries are being added or
     * removed.
     */
    public final CopyOnWriteArrayList listeners;
    public int mode;
    public Object callback;
    public Y2.g_2 listener;

    public ListenerHolder(b.k_2 callback, int mode) {
        this(true);
        this.mode = mode;
        this.callback = callback;
    }

    public ListenerHolder(boolean z) {
        this.enabled = z;
        this.listeners = new CopyOnWriteArrayList();
    }

    public ListenerHolder(boolean z, P0.a_2 a_2Var) {
        this(z);
        // This constructor always sets mode to 2.
        this.mode = 2;
        this.callback = a_2Var;
    }
}
// ── END ListenerHolder ───────────────────────────
