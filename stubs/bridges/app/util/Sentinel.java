// Compile-only stand-in for the library internal androidx.work.impl.constraints.ConstraintsState.ConstraintsMet; nothing in the app calls it.
package app.util;

public final class Sentinel {
    public static final Object Value = new Object();

    private Sentinel() {
    }
}
