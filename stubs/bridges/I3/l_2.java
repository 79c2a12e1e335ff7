// Compile-only stand-in for the library internal Compose UI text GraphemeClusterSegmentFinder (R8 name I3.l_2),
// reached only from the dead library copies text/StaticLayoutIterator, text/CharacterBoundaryIterator and app/ui/KeyEventHandler; nothing in the app runs it.
package I3;

public abstract class l_2 {
    // next(offset)
    public abstract int t0(int offset);

    // previous(offset)
    public abstract int u0(int offset);

    // Compile-only member for the dead key-input copy in app/ui/KeyEventHandler (kind 4).
    public static boolean i0(Object keyEvent, int type) {
        return false;
    }
}
