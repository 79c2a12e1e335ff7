// Compile-only stand-in for the library internal androidx.work.Logger (R8 name family.setup.q_2),
// reached only from the dead WorkManager copies in app/flow (ConstraintsTracker, WorkConstraintsTrackerKt); nothing in the app runs it.
package family.setup;

public class q_2 {
    // Logger.get()
    public static q_2 d() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    // Logger.tagWithPrefix(tag)
    public static String f(String tag) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    // debug(tag, message)
    public void a(String tag, String message) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
