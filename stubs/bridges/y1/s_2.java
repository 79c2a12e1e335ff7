// Bridge (stubs/bridges): y1.s_2.c0 is TextUnitKt.getSp(int) returning the packed long, for Kotlin
// callers that hand the size on to a Java bridge (Kotlin sees TextUnit, not long).
package y1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;

public final class s_2 {
    private s_2() {
    }

    public static long c0(int value) {
        return TextUnitKt.getSp(value);
    }

    /** rememberSaveable(inputs, saver, key = null, init) as R8 left it (no key), from non-composable Kotlin. */
    public static Object p0(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        // The explicit type arguments pick the plain overload over the MutableState one.
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, null,
                (Function0<Object>) init, composer, changed, defaults);
    }
}
