// Compile-only stand-in for the library internal androidx.work.impl.model.WorkSpec (R8 name G1.o_2),
// reached only from the dead WorkManager copies in app/flow (ConstraintsTracker, WorkConstraintsTrackerKt, ItemFilter); nothing in the app runs it.
package G1;

public class o_2 {
    // WorkSpec.id
    public String a;
}
