/*
 * Pairs this device using the identifier and PIN, raising isLoading meanwhile and putting any
 * failure text into pairingMessage.
 */
package app.ui

import android.os.Build
import child.data.Done
import child.data.Failed

suspend fun registerDevice(viewModel: BlockViewModel, identifier: String, pin: String) {
    viewModel.isLoading.value = true
    viewModel.pairingMessage.value = null
    // Joins manufacturer and model with a space and cuts the result to 40 characters; a blank
    // result uses a fixed label.
    val safeName = listOfNotNull(Build.MANUFACTURER, Build.MODEL).joinToString(" ").take(40)
    val displayName = if (safeName.isBlank()) "Téléphone" else safeName
    when (val result = viewModel.repository.pairDevice(identifier, pin, displayName)) {
        is Failed -> viewModel.pairingMessage.value = result.message
        is Done -> Unit
    }
    viewModel.isLoading.value = false
}
