// Compile-only stand-in for the library internal androidx.work.impl.constraints.trackers.ConstraintTracker (R8 name E1.f),
// reached only from the dead WorkManager copy app/flow/ConstraintsTracker; nothing in the app runs it.
package E1;

public class f {
    // readSystemState()
    public Object a() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
