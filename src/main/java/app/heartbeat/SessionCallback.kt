package app.heartbeat

import app.alarm.AlarmScheduler

/**
 * Callback of the per-app screen session selected by [kind]. Kind 0 receives each tick's remaining
 * screen seconds and hands them to the repository, as the console session does. Any other kind
 * receives the minutes left and shows the reminder notification.
 */
class SessionCallback(private val manager: LimitManager, private val kind: Int) : (Int) -> Unit {
    override fun invoke(value: Int) {
        when (kind) {
            0 -> manager.repository.setScreenSeconds(value, null)
            // 1 or less, including zero, gets the singular text.
            else -> AlarmScheduler.showReminderNotification(
                manager.context,
                if (value <= 1) "Plus qu\u2019une minute d\u2019\u00e9cran \u23f3" else "Plus que $value minutes d\u2019\u00e9cran \u23f3",
            )
        }
    }
}
