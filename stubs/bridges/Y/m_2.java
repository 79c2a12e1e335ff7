// Compile-only stand-in (stubs/bridges) for the library internal R8 class Y.m_2, reached only from dead
// library copies in app/ui/FocusAction (kind 5); nothing in the app runs it.
package Y;

public interface m_2 {
}
