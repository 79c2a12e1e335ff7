// Bridge (stubs/bridges): y1.s_2.p0 is rememberSaveable(inputs, saver, key = null, init) as R8 left it
// (no key), a @Composable called with an explicit Composer from Kotlin that is not @Composable
// (SetupScreens.rememberColumnScrollState, used by the hand-expanded PinActivity.PinScreen and
// SetupScreens.PermissionChecklist).
package y1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

public final class s_2 {
    private s_2() {
    }

    public static Object p0(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        // The explicit type arguments pick the plain overload over the MutableState one.
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, null,
                (Function0<Object>) init, composer, changed, defaults);
    }
}
