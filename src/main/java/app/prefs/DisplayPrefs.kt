package app.prefs

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Sizes and options of the Home screen for one profile mode. The presets ("petit", "ado",
 * "junior") are chosen by the Home scaffold from the child's mode. Sizes are given in sp and dp.
 */
class DisplayPrefs(
    @JvmField val sizeName: String,
    titleSp: Int,
    bodySp: Int,
    emojiSp: Int,
    taskMinHeightDp: Int,
    @JvmField val showEmojis: Boolean,
    @JvmField val digitalClock: Boolean,
    @JvmField val speakButton: Boolean
) {
    @get:JvmName("getTitleSize")
    val titleSize: TextUnit = titleSp.sp

    @get:JvmName("getBodySize")
    val bodySize: TextUnit = bodySp.sp

    @get:JvmName("getEmojiSize")
    val emojiSize: TextUnit = emojiSp.sp

    @get:JvmName("getTaskMinHeight")
    val taskMinHeight: Dp = taskMinHeightDp.dp
}
