/*
 * Keeps system alarms in step with planned reminders and shows the reminder notification.
 * syncAlarms plans alarms, picks the type from the exact-alarm permission and builds a signature;
 * if it differs from the stored one, or no sync has run yet in this process, it cancels the keys
 * stored under "ids", arms each alarm via scheduleAlarm and saves the new signature and keys.
 * buildAlarmIntent gives arming and cancelling the same identity per key.
 */
package app.alarm;

import app.ui.SemanticsMapper;

import child.data.DeviceState;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;

import fr.solvovan.child.MainActivity;
import fr.solvovan.child.util.TaskAlarmReceiver;

import java.util.ArrayList;
import java.util.Set;

public final class AlarmScheduler {
  public static final AlarmScheduler INSTANCE = new AlarmScheduler();
  /**
   * Starts false in each process, so the first syncAlarms call rearms alarms even when the stored
   * signature matches; set only after a full reschedule.
   */
  public static volatile boolean scheduled;

  /**
   * Request code and action both derive from uniqueKey, so cancelling with the same key matches
   * the armed alarm even with a null title, since intent matching ignores extras;
   * FLAG_UPDATE_CURRENT refreshes the title extra on rescheduling.
   */
  public static PendingIntent buildAlarmIntent(Context context, String uniqueKey, String title) {
    PendingIntent broadcast = PendingIntent.getBroadcast(context, uniqueKey.hashCode(),
        new Intent(context, TaskAlarmReceiver.class).setAction("fr.solvovan.child.ALARME.".concat(uniqueKey))
            .putExtra("title", title),
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    return broadcast;
  }

  /**
   * ALARM_CLOCK first tries setAlarmClock, whose info opens MainActivity; WHILE_IDLE, or a
   * throwing setAlarmClock, uses setAndAllowWhileIdle with RTC_WAKEUP.
   */
  public static void scheduleAlarm(Context context, AlarmManager am, PlannedAlarm alarm, AlarmType type) {
    PendingIntent alarmIntent = buildAlarmIntent(context, alarm.uniqueKey(), alarm.title);
    long atEpochMs = alarm.atEpochMs;
    if (type == AlarmType.ALARM_CLOCK) {
      PendingIntent showIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class),
          PendingIntent.FLAG_IMMUTABLE);
      Object result;
      try {
        am.setAlarmClock(new AlarmManager.AlarmClockInfo(atEpochMs, showIntent), alarmIntent);
        result = Unit.INSTANCE;
      } catch (Throwable e) {
        result = ResultKt.createFailure(e);
      }
      if (!(result instanceof Failure)) {
        return;
      }
    }
    // Fallback when an alarm clock is not wanted or could not be set
    am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, atEpochMs, alarmIntent);
  }

  public static void showReminderNotification(Context context, String title) {
    NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
    // The channel is created only when absent, so changes to its name, sound or importance here do
    // not reach devices that already have it.
    if (notificationManager.getNotificationChannel("rappels") == null) {
      NotificationChannel channel = new NotificationChannel("rappels", "Rappels des t\u00e2ches", NotificationManager.IMPORTANCE_HIGH);
      channel.setDescription("Sonne \u00e0 l\u2019heure choisie par tes parents (par exemple pour partir \u00e0 l\u2019\u00e9cole).");
      channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM),
          new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build());
      channel.enableVibration(true);
      notificationManager.createNotificationChannel(channel);
    }

    PendingIntent openApp = PendingIntent.getActivity(context, 0,
        new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE);
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "rappels");
    builder.setSmallIcon(android.R.drawable.ic_lock_idle_alarm);
    builder.setContentTitle("\u23f0 C\u2019est l\u2019heure !");
    builder.setContentText(title);
    builder.setPriority(NotificationCompat.PRIORITY_HIGH);
    builder.setCategory(NotificationCompat.CATEGORY_REMINDER);
    builder.setAutoCancel(true);
    builder.setContentIntent(openApp);
    Notification notification = builder.build();

    try {
      // Using the title's hash as id means a second reminder with the same title replaces the
      // first; a failure to notify is swallowed.
      context.getSystemService(NotificationManager.class).notify(title.hashCode(), notification);
    } catch (Throwable e) {
      ResultKt.createFailure(e);
    }
  }

  /**
   * A null state yields no alarms, so a sync that proceeds cancels all stored alarms and arms
   * none.
   */
  public static void syncAlarms(Context context, DeviceState state) {
    AlarmScheduler scheduler = INSTANCE;
    long now = System.currentTimeMillis();
    // Locking on the singleton serialises concurrent syncs so the cancel, schedule and save steps
    // of one call never interleave with another's.
    synchronized (scheduler) {
      SharedPreferences prefs = context.getSharedPreferences("alarmes", Context.MODE_PRIVATE);
      Iterable alarms;
      if (state == null) {
        alarms = EmptyList.INSTANCE;
      } else {
        alarms = AlarmPlanner.planAlarms(state, now);
      }

      int sdk = Build.VERSION.SDK_INT;
      // Below Android 12 exact alarms need no permission, so the check is only made from S on;
      // without the permission WHILE_IDLE is used.
      boolean canScheduleExact = sdk < Build.VERSION_CODES.S || context.getSystemService(AlarmManager.class).canScheduleExactAlarms();
      AlarmType type;
      if (sdk >= Build.VERSION_CODES.S && !canScheduleExact) {
        type = AlarmType.WHILE_IDLE;
      } else {
        type = AlarmType.ALARM_CLOCK;
      }

      // Reschedule only when the planned alarms or the alarm type changed
      String signature = type.name() + ":" + CollectionsKt.joinToString(alarms, "|", "", "", -1, "...", new SemanticsMapper(8));
      if (!scheduled || !Intrinsics.areEqual(prefs.getString("sig", null), signature)) {
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        // Cancelling every previously stored key first removes alarms for tasks that vanished or
        // times that passed; an absent set yields nothing to cancel.
        Set<String> previousIds = prefs.getStringSet("ids", EmptySet.INSTANCE);
        for (String id : previousIds) {
          alarmManager.cancel(buildAlarmIntent(context, id, null));
        }

        for (PlannedAlarm alarm : (Iterable<PlannedAlarm>) alarms) {
          scheduleAlarm(context, alarmManager, alarm, type);
        }

        // Signature and keys are saved together, so the next sync cancels exactly the alarms armed
        // here.
        SharedPreferences.Editor editor = prefs.edit().putString("sig", signature);
        ArrayList keys = new ArrayList(CollectionsKt.collectionSizeOrDefault(alarms, 10));
        for (PlannedAlarm alarm : (Iterable<PlannedAlarm>) alarms) {
          keys.add(alarm.uniqueKey());
        }
        editor.putStringSet("ids", CollectionsKt.toSet(keys)).apply();
        scheduled = true;
      }
    }
  }
}
