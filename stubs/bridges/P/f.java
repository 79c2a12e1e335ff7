// Bridge (stubs/bridges): P.f.b is R8's shortened rememberComposableLambda(key, tracked = true,
// block, composer, $changed = 54), a @Composable called with an explicit Composer from the
// hand-expanded Kotlin that is not @Composable (PinActivity.PinScreen, SetupScreens). Java callers
// call ComposableLambdaKt.rememberComposableLambda themselves.
package P;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class f {
    private f() {
    }

    /** Typed as the content parameter it is handed to (a composable Function2 or Function3). */
    @SuppressWarnings("unchecked")
    public static <T> T b(int key, Object block, Composer composer) {
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
