// Bridge (stubs/bridges): androidx.compose.foundation.layout.a_2 is R8's name for PaddingKt;
// g = Modifier.padding(all: Dp) (padding-3ABfNKs, mangled), with the Dp as a plain float.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    @JvmStatic
    fun g(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** The same for Kotlin callers that pass an Int literal (SetupScreens). */
    @JvmStatic
    fun g(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)
}
