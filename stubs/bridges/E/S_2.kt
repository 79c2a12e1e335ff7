// Bridge (stubs/bridges): E.S_2.a is material3 MaterialTheme(colorScheme, shapes, typography, content)
// as R8 left the call from Java (app/home SectionLambda): no $default mask, null shapes = the default.
// The colour scheme comes as the E.w_2 bridge that holds the real ColorScheme.
package E

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable

object S_2 {
    @JvmStatic
    @JvmName("a")
    @Composable
    fun a(colorScheme: w_2, shapes: Shapes?, typography: Typography, content: @Composable () -> Unit) {
        MaterialTheme(colorScheme.scheme, shapes ?: MaterialTheme.shapes, typography, content)
    }
}
