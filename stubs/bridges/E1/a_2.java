// Compile-only stand-in for the library internal androidx.work.impl.constraints.trackers.BatteryNotLowTracker (R8 name E1.a_2); nothing in the app calls it.
package E1;

public class a_2 {
}
