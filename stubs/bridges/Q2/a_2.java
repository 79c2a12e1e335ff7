// Compile-only stand-in (stubs/bridges) for the library internal R8 class Q2.a_2 (kotlin BaseContinuationImpl), reached only from
// the dead library copy in family/setup/SetupScreens (createUnintercepted); nothing in the app runs it.
package Q2;

import kotlin.coroutines.Continuation;

public abstract class a_2 {
    public abstract Continuation j(Continuation completion, Object receiver);
}
