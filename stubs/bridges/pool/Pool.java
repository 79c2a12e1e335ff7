// Compile-only stand-in for the library internal (unidentified) class built once as app.shared.SharedConstants.sharedPool; nothing in the app calls it.
package pool;

public class Pool {
    public Pool(int kind) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
