/*
 * Packs several unrelated one-argument callbacks into one class, selected by the kind given at
 * construction. Both arg and target are cast to the types that kind expects. Some kinds act on
 * target and return Unit, while others build an object or return a display group number. Kind 7
 * and unknown kinds do nothing and return Unit.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.alarm.TextToSpeechHolder
import child.data.ChildRepository
import child.data.DeviceState
import child.data.TaskItem
import family.setup.SetupScreens
import child.data.Running
import fr.solvovan.child.App
import fr.solvovan.child.BlockActivity

/**
 * Single-argument function whose behaviour is selected by [kind].
 */
class LambdaDispatcher(private val kind: Int, private val target: Any?) : Function1<Any?, Any?> {
    override operator fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val seconds = arg as Int
                run {
                val target = target as AppServices
                // Console tick: the seconds left, with no access change.
                target.repository.setScreenSeconds(seconds, null)
            }
                Unit
            }
            1 -> {
                run {
                // arg is ignored. The BlockViewModel is built from the app container reached
                // through the activity's application.
                BlockViewModel(((target as BlockActivity).application as App).appContainer())
            }
            }
            2 -> {
                run {
                // arg is ignored. Returns a new CleanupTask of kind 0 over the text-to-speech
                // holder.
                CleanupTask(0, target as TextToSpeechHolder)
            }
            }
            3 -> {
                val remainingSeconds = arg as Int
                run {
                val target = target as ChildRepository
                // The state is replaced only if it is already Running, but onTick is called
                // either way.
                if (target.stateFlow.value is Running) {
                    target.stateFlow.value = Running(remainingSeconds)
                }
                target.onTick(remainingSeconds)
            }
                Unit
            }
            4 -> {
                // Returns 0 for "a_faire" or "refusee", 1 for "en_attente" and 2 for any other
                // status. For example, a task whose effective status is "en_attente" gives 1.
                val task = arg as TaskItem
                run {
                @Suppress("UNCHECKED_CAST")
                val pendingIds = target as Set<String>
                // Maps the task status to its display group.
                when (SetupScreens.effectiveStatus(task, pendingIds)) {
                    "a_faire", "refusee" -> 0
                    "en_attente" -> 1
                    else -> 2
                }
            }
            }
            5 -> {
                val receiver = arg as SemanticsPropertyReceiver
                run {
                // Sets the accessibility description to the formatted screen time followed by a
                // fixed suffix.
                val target = target as DeviceState
                receiver.contentDescription = "${SetupScreens.formatDuration(target.screenSeconds)} de temps d’écran"
            }
                Unit
            }
            7 -> Unit
            else -> Unit
        }
    }
}
