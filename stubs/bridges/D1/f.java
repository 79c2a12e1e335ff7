// Compile-only stand-in for the library internal androidx.work.impl.constraints.controllers.NetworkNotRoamingController (R8 name D1.f),
// reached only from the dead WorkManager copy app/flow/ConstraintsTracker; nothing in the app runs it.
package D1;

public class f extends d_2 {
    public f(E1.f tracker) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
