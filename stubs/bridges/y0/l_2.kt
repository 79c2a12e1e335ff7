// Bridge (stubs/bridges): y0.l_2.a is Modifier.semantics(mergeDescendants = false, properties),
// which non-composable Kotlin cannot call as a static with the receiver first.
package y0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object l_2 {
    @JvmStatic
    fun a(modifier: Modifier, properties: (SemanticsPropertyReceiver) -> Unit): Modifier =
        modifier.semantics(properties = properties)
}
