// Bridge (stubs/bridges): E.c1_2 is R8's name for material3 SurfaceKt; a(...) is Surface(...)
// (Surface-T9BRK9s) without the border parameter, which R8 dropped (always the default null).
package E;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

public final class c1_2 {
    private c1_2() {
    }

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Function2 content, Composer composer, int changed, int defaults) {
        // Bit 6 of the $default mask is the border, left at its default.
        bridge.Composables.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, null,
                content, composer, changed, defaults | 64);
    }
}
