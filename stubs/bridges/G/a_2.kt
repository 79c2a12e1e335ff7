// Bridge (stubs/bridges): G.a_2 is R8's name for material3's internal ColorDarkTokens, which the
// app's inlined darkColorScheme(...) reads for the colours it does not set (Java: app/home
// SectionLambda); its getters return Color, which mangles their JVM names (getErrorContainer-0d7_KjU),
// so Java cannot call them. Only the read tokens, named by R8 in the tokens' (alphabetical) order;
// each is the same value darkColorScheme() defaults to.
package G

import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.Color

object a_2 {
    private val dark = darkColorScheme()

    @JvmField val a: Long = p(dark.errorContainer)
    @JvmField val b: Long = p(dark.inverseOnSurface)
    @JvmField val c: Long = p(dark.inversePrimary)
    @JvmField val d: Long = p(dark.inverseSurface)
    @JvmField val e: Long = p(dark.onError)
    @JvmField val f: Long = p(dark.onErrorContainer)
    @JvmField val g: Long = p(dark.onPrimaryContainer)
    @JvmField val h: Long = p(dark.onSecondaryContainer)
    @JvmField val i: Long = p(dark.onTertiaryContainer)
    @JvmField val j: Long = p(dark.outlineVariant)
    @JvmField val k: Long = p(dark.primaryContainer)
    @JvmField val l: Long = p(dark.scrim)
    @JvmField val m: Long = p(dark.secondaryContainer)
    @JvmField val n: Long = p(dark.surfaceBright)
    @JvmField val o: Long = p(dark.surfaceContainer)
    @JvmField val p: Long = p(dark.surfaceContainerHigh)
    @JvmField val q: Long = p(dark.surfaceContainerHighest)
    @JvmField val r: Long = p(dark.surfaceContainerLow)
    @JvmField val s: Long = p(dark.surfaceContainerLowest)
    @JvmField val t: Long = p(dark.surfaceDim)
    @JvmField val u: Long = p(dark.tertiaryContainer)

    private fun p(color: Color): Long = color.value.toLong()
}
