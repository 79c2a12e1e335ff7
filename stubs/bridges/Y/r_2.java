// Compile-only stand-in (stubs/bridges) for the library internal R8 class Y.r_2, reached only from dead
// library copies in app/ui/FocusAction (kinds 5, 6); nothing in the app runs it.
package Y;

public enum r_2 {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
