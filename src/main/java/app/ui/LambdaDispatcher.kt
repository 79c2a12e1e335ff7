package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import child.data.ChildRepository
import child.data.Running
import fr.solvovan.child.App
import fr.solvovan.child.BlockActivity

/**
 * Single-argument function whose behaviour is selected by [kind].
 */
class LambdaDispatcher(private val kind: Int, private val target: Any?) : Function1<Any?, Any?> {
    /**
     * Each kind expects its own arg and target types, and a mismatch throws ClassCastException.
     */
    override operator fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val childId = arg as Int
                run {
                val target = target as AppServices
                // Selects the child, passing null as the second argument.
                target.repository.setActiveChild(childId, null)
            }
                Unit
            }
            1 -> {
                run {
                BlockViewModel(((target as BlockActivity).application as App).services())
            }
            }
            2 -> {
                run {
                CleanupTask(0, target as TextToSpeechHolder)
            }
            }
            3 -> {
                val code = arg as Int
                run {
                val target = target as ChildRepository
                val status = code
                // The state is replaced only if it is already Running, but tunnelEnabled is called
                // either way.
                if (target.stateHolder.value is Running) {
                    target.stateHolder.value = Running(status)
                }
                target.tunnelEnabled(code)
            }
                Unit
            }
            4 -> {
                // Returns 0 for "a_faire" or "refusee", 1 for "en_attente", and 2 for any other
                // status.
                val t = arg as TaskItem
                run {
                @Suppress("UNCHECKED_CAST")
                val tasks = target as Set<String>
                // Maps the task status to its display group.
                when (SetupScreens.taskStatus(t, tasks)) {
                    "a_faire", "refusee" -> 0
                    "en_attente" -> 1
                    else -> 2
                }
            }
            }
            5 -> {
                val receiver = arg as SemanticsPropertyReceiver
                run {
                val target = target as DeviceState
                receiver.contentDescription = "${SetupScreens.formatDuration(target.screenSeconds)} de temps d’écran"
            }
                Unit
            }
            6 -> {
                val index = arg as Int
                run {
                val target = target as SerialDescriptorImpl
                // Index must be valid for both elementNames and elementDescriptors.
                val descriptors = target.elementNames
                "${descriptors[index]}: ${target.elementDescriptors[index].serialName}"
            }
            }
            // Kind 7 ignores arg.
            7 -> Unit
            else -> {
                // Builds the same text as kind 6, reading the descriptor through
                // getElementDescriptor.
                val index = arg as Int
                run {
                val target = target as SerialDescriptorHolder
                val descriptor = target.getElementDescriptor(index)
                "${target.elementNames[index]}: ${descriptor.serialName}"
            }
            }
        }
    }
}
