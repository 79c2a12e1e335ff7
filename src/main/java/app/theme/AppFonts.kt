package app.theme

import androidx.compose.ui.text.font.FontFamily

/**
 * The two font families of the screens: heading for titles and big numbers, display for the
 * setup panel's title. No font file is named anywhere in the app, so both are the built-in sans
 * serif family.
 */
object AppFonts {
    @JvmField
    val heading: FontFamily = FontFamily.SansSerif

    @JvmField
    val display: FontFamily = FontFamily.SansSerif
}
