// Bridge (stubs/bridges): r.i_2(space) is Arrangement.spacedBy(space.dp) (spacedBy-0680j_4, mangled),
// as the inline Column/Row bodies of SetupScreens call it.
@file:JvmName("i_2")

package r

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

fun i_2(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
