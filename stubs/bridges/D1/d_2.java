// Compile-only stand-in for the library internal androidx.work.impl.constraints.controllers.ConstraintController (R8 name D1.d_2),
// reached only from the dead WorkManager copies in app/flow (ConstraintsTracker, ClassNameSelector, ItemFilter); nothing in the app runs it.
package D1;

import kotlinx.coroutines.channels.ProducerScope;

public abstract class d_2 {
    // tracker
    public E1.f a;

    // hasConstraint(workSpec)
    public boolean b(G1.o_2 workSpec) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    // isConstrained(value)
    public boolean c(Object value) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    // track(): sends the constraint states into scope
    public void value(ProducerScope<Object> scope) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
