// Compile-only stand-in for the library internal WorkManager's battery, storage and network ConstraintControllers (merged by R8 as D1.a_2),
// reached only from the dead WorkManager copy app/flow/ConstraintsTracker; nothing in the app runs it.
package D1;

public class a_2 extends d_2 {
    public a_2(E1.f tracker, int kind) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public a_2(E1.a_2 tracker) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
