/*
 * Draws the screens shown before Home with Compose. They hold no pairing or consent logic: they
 * show what the caller passes in and report each click back through the callbacks. Besides scroll
 * positions, only the pairing screen keeps state of its own, namely whether manual entry is open
 * and the two typed values, all held with rememberSaveable so a recreated activity keeps them.
 * Each screen is a scrolling column padded 24 dp with a large symbol on top; the pairing and
 * consent screens also show the caller's message, when not null, in the error colour.
 */
package pairing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.home.CodeHintStyles
import app.home.LabeledButtonContent
import app.ui.BooleanToggle
import app.ui.ClockValueProvider
import app.ui.DigitFilter
import app.util.ComposeHelpers.Companion.asComposable
import app.widgets.Strings
import family.setup.SetupScreens.Companion.errorColor
import family.setup.SetupScreens.Companion.inkColor
import fr.solvovan.child.R

/**
 * The screens before Home: pairing (scan or type the code), the greeting message and the
 * consent step.
 */
object PairingScreens {
    /**
     * Pairing: scan the parents' QR code, or open the manual entry to type the 8-digit code (the
     * server address is prefilled). onManual gets the server address and the code.
     */
    @Composable
    @JvmStatic
    fun PairingScreen(isLoading: Boolean, message: String?, onScan: () -> Unit, onManual: (String, String) -> Unit) {
        // The cast fixes the Boolean type that the toggle below writes and the if test reads.
        @Suppress("UNCHECKED_CAST")
        val manualEntry = rememberSaveable { ClockValueProvider(6).invoke() as MutableState<Boolean> }
        // code and server hold the two typed values; onManual receives server first and code
        // second.
        @Suppress("UNCHECKED_CAST")
        val code = rememberSaveable { ClockValueProvider(7).invoke() as MutableState<String> }
        @Suppress("UNCHECKED_CAST")
        val server = rememberSaveable { ClockValueProvider(8).invoke() as MutableState<String> }
        // verticalScroll keeps every field reachable when the keyboard or a small screen leaves
        // less height than the column needs.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("\ud83d\udcf1", fontSize = 56.sp)
            // Disabled while isLoading, so no second scan starts during a pending operation; the
            // label also receives isLoading.
            Button(
                onClick = onScan,
                modifier = Modifier.fillMaxWidth().heightIn(min = 72.dp).testTag("pairing_scan"),
                enabled = !isLoading,
                content = asComposable(LabeledButtonContent(1, isLoading))
            )
            // Each click hands manualEntry to BooleanToggle; the value left there decides whether
            // the two fields and the submit button below are composed.
            TextButton(
                onClick = { BooleanToggle(manualEntry, 0).invoke() },
                modifier = Modifier.testTag("pairing_manual"),
                content = asComposable(CodeHintStyles.manualEntryLabel)
            )
            // When this is false the three controls leave the composition, but code and server
            // live above it, so reopening the entry shows what was typed.
            if (manualEntry.value) {
                // Every edit goes through DigitFilter with the code state, the only path that
                // changes code.value; the number keyboard is a hint and does not limit pasted
                // text.
                @Suppress("UNCHECKED_CAST")
                OutlinedTextField(
                    value = code.value,
                    onValueChange = DigitFilter(code, 1) as (String) -> Unit,
                    modifier = Modifier.fillMaxWidth().testTag("pairing_code"),
                    label = asComposable(CodeHintStyles.codeFieldLabel),
                    placeholder = asComposable(CodeHintStyles.codePlaceholder),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true
                )
                // The address is stored exactly as typed; no trimming or check happens on this
                // screen.
                OutlinedTextField(
                    value = server.value,
                    onValueChange = { server.value = it },
                    modifier = Modifier.fillMaxWidth().testTag("pairing_server"),
                    label = { Text("Adresse du serveur") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri),
                    singleLine = true
                )
                // Disabled while isLoading like the scan button.
                OutlinedButton(
                    onClick = { onManual(server.value, code.value) },
                    modifier = Modifier.fillMaxWidth().heightIn(min = 64.dp).testTag("pairing_submit"),
                    enabled = !isLoading,
                    content = asComposable(CodeHintStyles.submitCodeLabel)
                )
            }
            // Placed after both paths, so whatever the caller reports shows under the scan and
            // manual controls alike.
            if (message != null) {
                Text(message, color = errorColor(), fontSize = 20.sp, textAlign = TextAlign.Center)
            }
        }
    }

    /** The greeting after pairing: the message, then "Suivant". */
    @Composable
    @JvmStatic
    fun MessageScreen(text: String, onContinue: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("\ud83d\udc4b", fontSize = 56.sp)
            Text(text, color = inkColor(), fontSize = 24.sp, textAlign = TextAlign.Center)
            // No loading state here: the button is always enabled and its label gets false.
            Button(
                onClick = onContinue,
                modifier = Modifier.fillMaxWidth().heightIn(min = 72.dp),
                content = asComposable(LabeledButtonContent(2, false))
            )
        }
    }

    /**
     * The consent step: what the protection does, the last error if any, then "J'ai lu,
     * j'accepte" ("Un instant…" while isLoading).
     */
    @Composable
    @JvmStatic
    fun SetupScreen(isLoading: Boolean, message: String?, onContinue: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("\ud83d\udee1\ufe0f", fontSize = 56.sp)
            // The first two lines are fixed text; only the third comes from string resources and
            // so follows the device language.
            Strings.InfoLine("\u23f1\ufe0f", "Compte le temps d\u2019\u00e9cran et affiche la pause.")
            Strings.InfoLine("\ud83d\udd12", "Emp\u00eache la d\u00e9sinstallation. Il n\u2019a aucun autre pouvoir.")
            Strings.InfoLine("\ud83d\udd17", stringResource(R.string.heartbeat_subtype))
            if (message != null) {
                Text(message, color = errorColor(), fontSize = 20.sp, textAlign = TextAlign.Center)
            }
            // Disabled while isLoading, so no second accept is sent while the step is pending; the
            // label also receives isLoading.
            Button(
                onClick = onContinue,
                modifier = Modifier.fillMaxWidth().heightIn(min = 72.dp).testTag("setup_accept"),
                enabled = !isLoading,
                content = asComposable(LabeledButtonContent(0, isLoading))
            )
        }
    }
}
