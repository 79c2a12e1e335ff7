// Compile-only stand-in for the library internal androidx.work.impl.constraints.trackers.BatteryNotLowTracker (R8 name E1.a_2),
// reached only from the dead WorkManager copy app/flow/ConstraintsTracker; nothing in the app runs it.
package E1;

public class a_2 {
}
