/*
 * Draws the block overlay as one centred column that scrolls: a pause emoji, the reason's message,
 * an optional note about a pending request, optional minute buttons, then two full-width buttons.
 * The composable keeps no state of its own. Callers pass the reason, whether time may be requested
 * and the latest request, and get taps back through three callbacks. The two lower buttons take
 * their labels from ComposableSingletons, and each minute button takes its label from
 * OutlinedButtonContent.
 */
package block

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFonts
import app.ui.ComposableSingletons
import app.ui.IndexedInvoker
import app.ui.OutlinedButtonContent
import app.ui.SemanticsMapper
import child.data.BlockReason
import child.data.TimeRequestInfo
import family.setup.SetupScreens.Companion.inkColor

/** The minutes the child can ask for from the block screen, as on the Time tab. */
private val REQUEST_MINUTES = listOf(10, 20, 30)

/**
 * The screen shown over a blocked app: why it is blocked, the minute buttons to ask the parents
 * for more time (only when the time is used up and no request is pending), "Voir mes tâches"
 * (onAction) and "Écran d’accueil" (onGoHome).
 */
@Composable
fun BlockScreen(
    reason: BlockReason,
    canRequestTime: Boolean,
    timeRequest: TimeRequestInfo?,
    onAction: () -> Any?,
    onRequestTime: (Int) -> Any?,
    onGoHome: () -> Any?
) {
    val ink = inkColor()
    // verticalScroll comes before padding, so the 24 dp padding scrolls along with the content,
    // and a long message on a small screen can still be reached.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The emoji's semantics come from SemanticsMapper(0), cast to the receiver lambda type
        // that Modifier.semantics expects.
        @Suppress("UNCHECKED_CAST")
        Text("\u23f8\ufe0f", modifier = Modifier.semantics(properties = SemanticsMapper(0) as SemanticsPropertyReceiver.() -> Unit), fontSize = 56.sp)
        Spacer(Modifier.height(12.dp))
        // The when has no else, so every BlockReason constant needs a branch here, and adding a
        // constant stops compilation until it gets a message.
        Text(
            when (reason) {
                BlockReason.LOCKED -> "Pause : un parent a mis l\u2019\u00e9cran en pause"
                BlockReason.CURFEW -> "\ud83c\udf19 C\u2019est l\u2019heure de se reposer"
                BlockReason.MANDATORY_TASKS -> "\ud83d\udcdd Fais d\u2019abord tes t\u00e2ches obligatoires"
                BlockReason.NO_TIME -> "\u23f1\ufe0f Plus de temps d\u2019\u00e9cran pour aujourd\u2019hui"
                // BlockReasonCompanion.fromString never returns FORBIDDEN_APP, so this message
                // cannot come from a server access reason.
                BlockReason.FORBIDDEN_APP -> "\u26d4 Cette application n\u2019est pas autoris\u00e9e"
            },
            color = ink,
            fontSize = 30.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = AppFonts.heading,
            textAlign = TextAlign.Center
        )
        // The note shows only for a request whose status is exactly "en_attente". A null request
        // or any other status hides it, whatever canRequestTime says.
        if (timeRequest != null && timeRequest.status == "en_attente") {
            Spacer(Modifier.height(12.dp))
            Text(
                "Demande de " + timeRequest.minutes + " min envoy\u00e9e \u00e0 tes parents \u23f3",
                color = ink,
                fontSize = 20.sp,
                textAlign = TextAlign.Center
            )
        }
        // The screen does not check timeRequest here; whether the buttons show is left entirely to
        // the caller.
        if (canRequestTime) {
            Spacer(Modifier.height(16.dp))
            Text("Demander du temps en plus :", color = ink, fontSize = 20.sp, textAlign = TextAlign.Center)
            Spacer(Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // One button per entry, so three buttons (10, 20 and 30 minutes) sit in a row 8 dp
                // apart.
                for (minutes in REQUEST_MINUTES) {
                    // The click handler is an IndexedInvoker built with onRequestTime and this
                    // button's minutes, cast to the button's click type.
                    @Suppress("UNCHECKED_CAST")
                    OutlinedButton(onClick = IndexedInvoker(onRequestTime, minutes, 0) as () -> Unit, modifier = Modifier.heightIn(min = 64.dp)) {
                        // The label is drawn by OutlinedButtonContent built with the same minutes,
                        // so each button's label and request use the same number.
                        OutlinedButtonContent(minutes, 0).invoke(this, currentComposer, 0)
                    }
                }
            }
        }
        Spacer(Modifier.height(24.dp))
        // The wrapping lambda drops onAction's Any? result to fit onClick's Unit type; the same
        // holds for onGoHome below.
        Button(onClick = { onAction() }, modifier = Modifier.fillMaxWidth().heightIn(min = 64.dp)) {
            ComposableSingletons.buttonLambda.invoke(this, currentComposer, 0)
        }
        Spacer(Modifier.height(12.dp))
        OutlinedButton(onClick = { onGoHome() }, modifier = Modifier.fillMaxWidth().heightIn(min = 64.dp)) {
            ComposableSingletons.outlinedButtonLambda.invoke(this, currentComposer, 0)
        }
    }
}
