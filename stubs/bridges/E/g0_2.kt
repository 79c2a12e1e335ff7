// Bridge (stubs/bridges): E.g0_2 is R8's name for material3 NavigationBarKt, called from Java
// (app/home TopBarLambda, NavBarItemContent) as R8 left the calls: no $default mask. The
// placeholder arguments R8 wrote for the defaulted parameters (0L, 0f, false, null) get the defaults.
// a = NavigationBar (NavigationBar-HsRjFd4, mangled), b = RowScope.NavigationBarItem. Top-level
// functions, so that the $changed layout matches the library's (no object receiver slot).
@file:JvmName("g0_2")

package E

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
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

/** NavigationBarItem(selected, onClick, icon, modifier, label); enabled, alwaysShowLabel, colors default. */
@JvmName("b")
@Composable
fun RowScope.navigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    label: @Composable (() -> Unit)?,
    alwaysShowLabel: Boolean,
    colors: NavigationBarItemColors?,
    interactionSource: MutableInteractionSource?,
) {
    NavigationBarItem(
        selected,
        onClick,
        icon,
        modifier,
        label = label,
        colors = colors ?: NavigationBarItemDefaults.colors(),
        interactionSource = interactionSource,
    )
}
