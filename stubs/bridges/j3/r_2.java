// Compile-only stand-in (stubs/bridges) for the library internal R8 class j3.r_2 (kotlinx CoroutineDispatcher), reached only from
// the dead library copy in family/setup/SetupScreens (intercepted); nothing in the app runs it.
package j3;

public abstract class r_2 {
}
