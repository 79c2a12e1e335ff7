// Bridge (stubs/bridges): androidx.compose.animation.a_2.b is AnimatedVisibility(visible, modifier,
// enter, exit, label, content) as R8 left the call: no $default mask, null = the default.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    @Composable
    fun b(
        visible: Boolean,
        modifier: Modifier,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: @Composable AnimatedVisibilityScope.() -> Unit,
    ) {
        AnimatedVisibility(
            visible,
            modifier,
            enter ?: (fadeIn() + expandIn()),
            exit ?: (shrinkOut() + fadeOut()),
            label ?: "AnimatedVisibility",
            content,
        )
    }
}
