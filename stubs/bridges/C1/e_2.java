// Compile-only stand-in for the library internal androidx.work.impl.constraints.OnConstraintsStateChangedListener (R8 name C1.e_2),
// reached only from the dead WorkManager copy app/flow/WorkConstraintsTrackerKt; nothing in the app runs it.
package C1;

public interface e_2 {
}
