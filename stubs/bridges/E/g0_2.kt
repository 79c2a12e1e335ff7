// Bridge (stubs/bridges): E.g0_2 is R8's name for material3 NavigationBarKt. a = NavigationBar
// (NavigationBar-HsRjFd4: its Color parameters mangle the JVM name, so Java cannot call it), called
// from Java (app/home TopBarLambda) as R8 left the call: no $default mask. The placeholder arguments
// R8 wrote for the defaulted parameters (0L, 0f, null) get the defaults. A top-level function, so
// that the $changed layout matches the library's (no object receiver slot).
@file:JvmName("g0_2")

package E

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** NavigationBar(modifier, containerColor, content); contentColor, tonalElevation, windowInsets default. */
@JvmName("a")
@Composable
fun navigationBar(
    modifier: Modifier?,
    containerColor: Long,
    contentColor: Long,
    tonalElevation: Float,
    windowInsets: WindowInsets?,
    content: @Composable RowScope.() -> Unit,
) {
    NavigationBar(modifier ?: Modifier, containerColor = Color(containerColor.toULong()), content = content)
}
