package fr.solvovan.child.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.alarm.AlarmScheduler

/** Fired by a task reminder alarm (AlarmScheduler.buildAlarmIntent): shows the reminder with the task title. */
class TaskAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val title = intent.getStringExtra("title") ?: return
        AlarmScheduler.showReminderNotification(context, title)
    }
}
