// Bridge (stubs/bridges): r.e_2.a is foundation-layout Spacer(modifier) as R8 left it
// (composer first, no $changed), a @Composable called with an explicit Composer from the hand-expanded
// Kotlin that is not @Composable (PinActivity.PinScreen, SetupScreens).
package r;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class e_2 {
    private e_2() {
    }

    public static void a(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
