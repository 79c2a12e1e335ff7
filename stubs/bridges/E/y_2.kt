// Bridge (stubs/bridges): E.y_2 is R8's name for material3 ColorSchemeKt. e = lightColorScheme
// (lightColorScheme-C-Xl9yA, mangled) as R8 specialised it: the 14 colours the app sets, in
// lightColorScheme's order, then R8's $default mask for the others (which keep their defaults).
package E

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

object y_2 {
    @JvmStatic
    fun e(
        primary: Long, onPrimary: Long, secondary: Long, onSecondary: Long, tertiary: Long, onTertiary: Long,
        background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long,
        onSurfaceVariant: Long, error: Long, outline: Long, defaults: Int,
    ): w_2 = w_2(
        lightColorScheme(
            primary = c(primary), onPrimary = c(onPrimary), secondary = c(secondary), onSecondary = c(onSecondary),
            tertiary = c(tertiary), onTertiary = c(onTertiary), background = c(background),
            onBackground = c(onBackground), surface = c(surface), onSurface = c(onSurface),
            surfaceVariant = c(surfaceVariant), onSurfaceVariant = c(onSurfaceVariant), error = c(error),
            outline = c(outline),
        )
    )

    private fun c(packed: Long): Color = Color(packed.toULong())
}
