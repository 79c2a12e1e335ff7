// Compile-only stand-in (stubs/bridges) for the library internal R8 class Q2.c_2 (kotlin ContinuationImpl), reached only from
// the dead library copy in family/setup/SetupScreens (intercepted); nothing in the app runs it.
package Q2;

import kotlin.coroutines.Continuation;

public abstract class c_2 implements Continuation<Object> {
    public Continuation<Object> h;
}
