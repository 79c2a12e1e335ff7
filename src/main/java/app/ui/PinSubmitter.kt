/*
 * Runs one PIN submission. It checks pinText against the parent PIN or the rescue code through the
 * repository, clears the submitting flag and turns the outcome into state changes. On acceptance
 * it records a parent grace window, sets RESULT_OK and finishes the activity. Every failure sets
 * errorMessage, and Wrong, Locked and NoParentCode also clear the typed code.
 */
package app.ui

import androidx.compose.runtime.MutableState
import child.data.Accepted
import child.data.GenericError
import child.data.Locked
import child.data.NoParentCode
import child.data.Offline
import child.data.Wrong
import fr.solvovan.child.PinActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PinSubmitter(private val activity: PinActivity, private val recoveryMode: MutableState<Boolean>, private val pinText: MutableState<String>, private val submitting: MutableState<Boolean>, private val errorMessage: MutableState<String?>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val outcome = run {
            val repo = activity.getAppContainer().repository
            // When recoveryMode is false, the parent PIN is checked. When it is true, the rescue
            // code is checked instead.
            if (!recoveryMode.value) {
                repo.verifyPin(pinText.value)
            } else {
                repo.verifyRescueCode(pinText.value)
            }
        }
        // The submitting flag is cleared once any outcome arrives, before the branch runs.
        submitting.value = false
        when (outcome) {
            is Accepted -> {
                // A negative grace is clamped to 0. For example, 90 s sets graceUntil to now +
                // 90000.
                val grace = maxOf(0L, outcome.graceSeconds.toLong())
                val parentGrace = activity.getAppContainer().parentGrace
                // The value from parentGrace.source is cast to Long, so it must yield a Long, and
                // it is read once at the moment of acceptance.
                parentGrace.graceUntil = (parentGrace.source.invoke() as Long) + grace * 1000L
                activity.setResult(android.app.Activity.RESULT_OK)
                activity.finish()
            }
            is Wrong -> {
                pinText.value = ""
                val remaining = outcome.attemptsLeft
                // The plural suffix is added only when more than one attempt is left: 2 gives
                // "essais", while 1 and 0 both give "essai".
                errorMessage.value = "Code incorrect. Il reste $remaining essai${if (remaining > 1) "s" else ""}."
            }
            is Locked -> {
                pinText.value = ""
                // Seconds are rounded up to whole minutes with a floor of 1. For example, 61 s
                // gives 2, 60 s gives 1, and 0 s still shows 1.
                val minutes = kotlin.math.max(1, (outcome.seconds + 59) / 60)
                errorMessage.value = "Trop d’essais. Réessayez dans $minutes minutes. Les parents ont été prévenus."
            }
            NoParentCode -> {
                pinText.value = ""
                // Setting recoveryMode to true makes the next submission check the rescue code
                // instead of the parent PIN.
                recoveryMode.value = true
                errorMessage.value = "Aucun code parent n’est défini. Demandez un code de secours dans l’application parent (Appareils)."
            }
            Offline -> errorMessage.value = "Il faut Internet pour vérifier le code."
            GenericError -> errorMessage.value = "Oups, ça n’a pas marché. Réessayez."
        }
    }
}
