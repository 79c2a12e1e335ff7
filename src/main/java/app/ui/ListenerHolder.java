/*
 * A back-press callback that also carries a mode, a target and a listener list. Both the
 * (activity, mode) constructor and the (enabled, target) constructor delegate to the (enabled)
 * one, which creates the list. Only mode 1 reacts to back.
 */
package app.ui;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.activity.OnBackPressedCallback;

import fr.solvovan.child.PinActivity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerHolder extends OnBackPressedCallback {
    public final boolean enabled;
    public final CopyOnWriteArrayList listeners;
    public int mode;
    public Object target;
    public FunctionReferenceImpl listener;

    public ListenerHolder(ComponentActivity target, int mode) {
        // This constructor always registers the callback as enabled.
        this(true);
        this.mode = mode;
        this.target = target;
    }

    public ListenerHolder(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    public ListenerHolder(boolean enabled, Object target) {
        this(enabled);
        // In mode 2, target is stored but back presses do nothing.
        this.mode = 2;
        this.target = target;
    }

    /** Back on the PIN prompt (mode 1) does what its cancel button does. */
    @Override
    public final void handleOnBackPressed() {
        // In mode 1, target must be a PinActivity, or the cast throws ClassCastException.
        if (this.mode == 1) {
            ((PinActivity) this.target).cancel();
        }
    }
}
