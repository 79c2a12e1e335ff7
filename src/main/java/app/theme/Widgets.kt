package app.theme

import app.util.ComposeHelpers.Companion.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import family.setup.SetupScreens.Companion.accentColor
import family.setup.SetupScreens.Companion.mutedInkColor

/**
 * The softer ink for secondary lines (hints, time windows): the muted ink at 80 % opacity.
 */
@Composable
fun softInkColor(): Color = mutedInkColor().copy(alpha = 0.8f)

/**
 * A coin of the given size in dp: a gold disc with a brown ring (the theme's tertiary and
 * on-tertiary colours).
 */
@Composable
fun CoinIcon(size: Int, modifier: Modifier?) {
    Canvas((modifier ?: Modifier).size(size.dp)) {
        drawCircle(Color(0xFFF5A524))
        drawCircle(Color(0xFF5C3A00), style = Stroke(width = this.size.minDimension / 10))
    }
}

/**
 * The Limis balance with its coin, large in the header, smaller next to the clock chip. Read
 * out as "N Limis".
 */
@Composable
fun LimisBalance(balance: Int, large: Boolean = true) {
    Row(
        modifier = Modifier.clearAndSetSemantics { contentDescription = "$balance Limis" },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CoinIcon(if (large) 36 else 26, null)
        Text(
            "$balance Limis",
            color = accentColor(),
            fontSize = if (large) 32.sp else 22.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = AppFonts.heading,
            maxLines = 1
        )
    }
}

/**
 * A full-width bar filled to fraction (0 to 1), read out as description.
 */
@Composable
fun TimeProgressBar(fraction: Float, description: String, modifier: Modifier?) {
    LinearProgressIndicator(
        progress = { fraction },
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .height(16.dp)
            .clip(CircleShape)
            .semantics { contentDescription = description }
    )
}
