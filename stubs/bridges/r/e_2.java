// Bridge (stubs/bridges): r.e_2.a is foundation-layout Spacer(modifier) as R8 left it
// (composer first, no $changed), callable from non-composable Kotlin.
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
