// Compile-only stand-in for the library internal androidx.work.impl.constraints.ConstraintsState.ConstraintsMet,
// reached only from the dead copy app/flow/ChainInvoker (FlowBuilder kind 0, which nothing builds); nothing in the app runs it.
package app.util;

public final class Sentinel {
    public static final Object Value = new Object();

    private Sentinel() {
    }
}
