// Compile-only stand-in for the library internal androidx.work.impl.constraints.trackers.Trackers (R8 name G1.i_2),
// reached only from the dead WorkManager copy app/flow/ConstraintsTracker; nothing in the app runs it.
package G1;

public class i_2 {
    // batteryChargingTracker, batteryNotLowTracker, networkStateTracker, storageNotLowTracker
    public Object a;
    public Object b;
    public Object c;
    public Object d;
}
