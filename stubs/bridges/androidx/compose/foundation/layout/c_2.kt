// Bridge (stubs/bridges): androidx.compose.foundation.layout.c_2 is R8's name for SizeKt;
// d = Modifier.heightIn(min, max) (heightIn-VpY3zN4: its Dp parameters mangle the JVM name, so Java
// cannot call it), with the Dps as plain floats, for Java (app/home NavBarItemContent, BuyButtonLambda,
// SectionLambda).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic
    fun d(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)
}
