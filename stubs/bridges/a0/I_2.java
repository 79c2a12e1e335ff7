// Compile-only stand-in (stubs/bridges) for the library internal R8 class a0.I_2, reached only from the
// dead focus-search copy in app/ui/KeyEventHandler (kind 3); nothing in the app runs it.
package a0;

public final class I_2 {
    private I_2() {
    }

    public static android.graphics.Rect x(Z.d_2 bounds) {
        return null;
    }
}
