// Compile-only stand-in for the library internal androidx.work.impl.constraints.controllers.NetworkMeteredController (R8 name D1.e_2),
// reached only from the dead WorkManager copy app/flow/ConstraintsTracker; nothing in the app runs it.
package D1;

public class e_2 extends d_2 {
    public e_2(E1.f tracker) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
