// Compile-only stand-in (stubs/bridges) for the library internal R8 class B.Q_2 (a foundation box MeasurePolicy), reached only from
// the dead library copy in family/setup/SetupScreens (ContentBox); nothing in the app runs it.
package B;

import androidx.compose.ui.layout.MeasurePolicy;

public final class Q_2 {
    public static final MeasurePolicy a = null;

    private Q_2() {
    }
}
