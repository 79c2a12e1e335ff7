package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

class PinField {
    companion object {
        /**
         * The code field of the PIN prompt: digits only, at most [length] of them (4 for the parent
         * code, 8 for the recovery code). It is disabled while a check is running, and a full field
         * submits at once.
         */
        @Composable
        @JvmStatic
        fun PinField(
            value: String,
            length: Int,
            isSubmitting: Boolean,
            onValueChange: (String) -> Unit,
            onSubmit: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            OutlinedTextField(
                value = value,
                onValueChange = { text ->
                    val digits = text.filter { it in '0'..'9' }.take(length)
                    onValueChange(digits)
                    if (digits.length == length) onSubmit()
                },
                modifier = modifier.fillMaxWidth().testTag("pin"),
                enabled = !isSubmitting,
                textStyle = TextStyle(fontSize = 32.sp, textAlign = TextAlign.Center),
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                singleLine = true
            )
        }
    }
}
