package app.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.home.WaitingButtonContent
import app.util.ComposeHelpers.Companion.asComposable
import family.setup.SetupScreens.Companion.inkColor

/**
 * Small building blocks of the pairing and setup screens.
 */
object Strings {
    /** One explanation line: an emoji, then the text. */
    @Composable
    @JvmStatic
    fun InfoLine(icon: String, text: String) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(icon, fontSize = 28.sp)
            Text(text, modifier = Modifier.weight(1f), color = inkColor(), fontSize = 20.sp)
        }
    }

    /** A full-width step button; while it is not enabled its label reads "Un instant…". */
    @Composable
    @JvmStatic
    fun Step(enabled: Boolean, title: String, action: () -> Unit) {
        Button(
            onClick = action,
            modifier = Modifier.fillMaxWidth().heightIn(min = 72.dp),
            enabled = enabled,
            content = asComposable(WaitingButtonContent(title, !enabled))
        )
    }
}
