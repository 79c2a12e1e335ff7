/*
 * Builds the app's material3 Typography once: each display, headline and title style is the
 * library default copied with AppFonts.heading as its family, so sizes, weights and line heights
 * stay as the defaults give them.
 */
package theme

import androidx.compose.material3.Typography
import app.theme.AppFonts

/**
 * The material3 type scale with the heading family on the display, headline and title styles.
 */
object AppTypography {
    /**
     * Default material3 styles; body and label styles are not passed below, so they keep the
     * default family.
     */
    private val base = Typography()

    @JvmField
    val typography: Typography = Typography(
        displayLarge = base.displayLarge.copy(fontFamily = AppFonts.heading),
        displayMedium = base.displayMedium.copy(fontFamily = AppFonts.heading),
        displaySmall = base.displaySmall.copy(fontFamily = AppFonts.heading),
        headlineLarge = base.headlineLarge.copy(fontFamily = AppFonts.heading),
        headlineMedium = base.headlineMedium.copy(fontFamily = AppFonts.heading),
        headlineSmall = base.headlineSmall.copy(fontFamily = AppFonts.heading),
        titleLarge = base.titleLarge.copy(fontFamily = AppFonts.heading),
        titleMedium = base.titleMedium.copy(fontFamily = AppFonts.heading),
        titleSmall = base.titleSmall.copy(fontFamily = AppFonts.heading)
    )
}
