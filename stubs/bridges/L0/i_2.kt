// Bridge (stubs/bridges): L0.i_2(value) is R8's TextAlign.box-impl(value): the boxed TextAlign
// that a Java bridge (E.i1_2) takes, built from its int value (3 = Center).
package L0

import androidx.compose.ui.text.style.TextAlign

fun i_2(value: Int): TextAlign? = TextAlign.values().first { it.hashCode() == value }
