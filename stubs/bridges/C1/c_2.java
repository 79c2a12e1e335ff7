// Compile-only stand-in for the library internal androidx.work.impl.constraints.ConstraintsState (R8 name C1.c_2),
// reached only from the dead WorkManager copy app/flow/ConstraintsNotMet; nothing in the app runs it.
package C1;

public abstract class c_2 {
}
