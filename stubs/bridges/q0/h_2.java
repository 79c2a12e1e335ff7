// Compile-only stand-in (stubs/bridges) for the library internal R8 class q0.h_2 (unknown library node type), reached only from
// the dead library copy in app/util/ComposeHelpers (the abstract select/accepts/read); nothing in the app runs it.
package q0;

public abstract class h_2 {
}
