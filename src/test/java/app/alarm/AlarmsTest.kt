/*
 * Drives the reminder code under Robolectric with device states built from JSON text. The planner
 * test calls AlarmPlanner.planAlarms at a fixed Paris instant; the alarm test lets AlarmScheduler
 * set a shadowed alarm, fires it and reads the posted notification. Both compare times through the
 * same Paris-zone conversion.
 */
package app.alarm

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import child.data.AppJson
import child.data.DeviceState
import child.data.DeviceStateSerializer
import common.ApiClient
import fr.solvovan.child.idle
import java.time.Instant
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Task reminders: what AlarmPlanner keeps, and an alarm set by AlarmScheduler firing its notification. */
@RunWith(RobolectricTestRunner::class)
class AlarmsTest {

    /**
     * One task as JSON; the reminderTime key is left out entirely when reminder is null, and
     * status defaults to a_faire.
     */
    private fun task(id: String, reminder: String?, status: String = "a_faire") =
        """{"id":"$id","title":"Tâche $id","slot":"matin","status":"$status"${if (reminder != null) ",\"reminderTime\":\"$reminder\"" else ""}}"""

    private fun state(today: LocalDate, tasks: List<String>, tomorrowTasks: List<String>): DeviceState = AppJson.json.decodeFromString(
        ApiClient.typed<DeviceState>(DeviceStateSerializer.INSTANCE),
        """{"serverTime":"${today}T10:00:00Z","child":{"id":"c1","name":"Léo","mode":"junior"},"balance":0,"screenSeconds":0,
            |"day":{"date":"$today","dayType":"ecole","slot":"matin"},"tasks":[${tasks.joinToString(",")}],
            |"tomorrow":{"date":"${today.plusDays(1)}","tasks":[${tomorrowTasks.joinToString(",")}]}}""".trimMargin(),
    )

    /**
     * Epoch milliseconds of a wall-clock time in AlarmPlanner's zone, so expectations follow the
     * same offset as the planner.
     */
    private fun paris(date: String, time: String): Long = LocalDate.parse(date).atTime(java.time.LocalTime.parse(time)).atZone(AlarmPlanner.PARIS_ZONE).toInstant().toEpochMilli()

    @Test
    fun plannerKeepsFuturePendingRemindersOfTodayAndTomorrowInTimeOrder() {
        val today = LocalDate.parse("2025-01-13")
        // At 12:00 on the 13th: c at 08:00 is past, b is validee, d has no reminder and the second
        // a repeats the first, so only f, a and tomorrow's e (whose 07:30:00 reads as 07:30) are
        // expected, in time order.
        val plan = AlarmPlanner.planAlarms(
            state(
                today,
                listOf(task("a", "17:00"), task("b", "18:00", "validee"), task("c", "08:00"), task("d", null), task("f", "13:00"), task("a", "17:00")),
                listOf(task("e", "07:30:00")),
            ),
            paris("2025-01-13", "12:00"),
        ) as List<*>
        assertEquals(
            listOf(
                PlannedAlarm("f", "Tâche f", paris("2025-01-13", "13:00"), "2025-01-13"),
                PlannedAlarm("a", "Tâche a", paris("2025-01-13", "17:00"), "2025-01-13"),
                PlannedAlarm("e", "Tâche e", paris("2025-01-14", "07:30"), "2025-01-14"),
            ),
            plan,
        )
    }

    @Test
    fun reminderAlarmShowsTheTaskOnTheRappelsChannel() {
        val app = RuntimeEnvironment.getApplication()
        // Today comes from the real clock in Paris, so tomorrow's 12:00 is always in the future
        // and the single task yields exactly one alarm.
        val today = Instant.ofEpochMilli(System.currentTimeMillis()).atZone(AlarmPlanner.PARIS_ZONE).toLocalDate()
        AlarmScheduler.syncAlarms(app, state(today, emptyList(), listOf(task("d1", "12:00"))))

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(paris(today.plusDays(1).toString(), "12:00"), alarm.triggerAtMs)
        alarms.fireAlarm(alarm)
        idle()

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("rappels", notification.channelId)
        assertEquals("Tâche d1", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
