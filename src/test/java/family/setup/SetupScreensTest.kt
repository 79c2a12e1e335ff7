/*
 * Unit-checks two pure helpers of SetupScreens without an Android runtime.
 */
package family.setup

import child.data.TaskItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** The Home rules kept in SetupScreens: the duration text and the status a queued completion gives. */
class SetupScreensTest {
    @Test
    fun formatDurationCountsWholeMinutesThenHours() {
        // Negative input clamps to zero; 3599 s rounds down to 59 min; 3725 s is 62 min, shown as
        // 1 h 02 with the minutes padded to two digits.
        assertEquals("0 min", SetupScreens.formatDuration(-5))
        assertEquals("59 min", SetupScreens.formatDuration(3599))
        assertEquals("1 h 02", SetupScreens.formatDuration(3725))
    }

    @Test
    fun onlyAnOpenTaskWithAQueuedCompletionWaitsForAParent() {
        val task = TaskItem("t1", "Faire son lit", "lit", 5, true, false, "matin", null, null, null, "a_faire")
        assertEquals("en_attente", SetupScreens.effectiveStatus(task, setOf("t1")))
        assertEquals("a_faire", SetupScreens.effectiveStatus(task, setOf("t2")))
        // A refused task keeps refusee even while its id is queued; only a_faire turns into
        // en_attente.
        assertEquals("refusee", SetupScreens.effectiveStatus(TaskItem.withStatus(task, "refusee"), setOf("t1")))
    }
}
