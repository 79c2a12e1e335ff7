// Bridge (stubs/bridges): androidx.compose.foundation.layout.c_2 is R8's name for SizeKt:
// c (field) = Modifier.fillMaxSize(), c = height, d = heightIn (both Dp-mangled), b = fillMaxWidth.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun d(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

    /** height / heightIn for Kotlin callers that pass an Int literal (SetupScreens). */
    @JvmStatic
    fun c(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun d(modifier: Modifier, min: Int, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
