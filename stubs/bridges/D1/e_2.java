// Compile-only stand-in for the library internal androidx.work.impl.constraints.controllers.NetworkMeteredController (R8 name D1.e_2); nothing in the app calls it.
package D1;

public class e_2 extends d_2 {
    public e_2(E1.f tracker) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
