// Compile-only stand-in for the library internal (unidentified) class built once as app.shared.SharedConstants.sharedPool,
// reached only from the dead copy app/shared/SharedConstants; nothing in the app runs it.
package pool;

public class Pool {
    public Pool(int kind) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
