// Bridge (stubs/bridges): L0.i_2(value) is R8's TextAlign.box-impl(value) (Java: L0.I_2Kt.i_2): the
// boxed TextAlign that Java hands to E.i1_2, built from its int value (3 = Center). Java cannot call
// box-impl, TextAlign's constructor or the mangled TextAlign.Center getter (app/home WaitingButtonContent).
package L0

import androidx.compose.ui.text.style.TextAlign

fun i_2(value: Int): TextAlign? = TextAlign.values().first { it.hashCode() == value }
