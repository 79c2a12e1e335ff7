// Bridge (stubs/bridges): w.e_2.b(size) is RoundedCornerShape(size.dp) (RoundedCornerShape-0680j_4,
// mangled; the Int overload would mean percent).
package w

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic
    fun b(size: Int): Shape = RoundedCornerShape(size.dp)
}
