// Bridge (stubs/bridges): androidx.compose.foundation.a_2.a is Modifier.background(color, shape)
// (background-bw27NRU, mangled), with the colour as the packed long.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
