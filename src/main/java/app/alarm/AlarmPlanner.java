/*
 * Turns a device state into the reminder alarms still to ring. Today's tasks and, when its date
 * differs, tomorrow's are scanned; each pending task's reminder time on its day becomes an epoch
 * instant in Paris time, past ones are dropped, repeated keys removed and the rest sorted by time.
 * A date or time that fails to parse skips its day or task instead of throwing.
 */
package app.alarm;

import kotlin.collections.CollectionsKt;

import child.data.DayInfo;
import child.data.DeviceState;
import child.data.TaskItem;
import child.data.TomorrowInfo;

import kotlin.text.StringsKt;

import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.ResultKt;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;

public abstract class AlarmPlanner {
  public static final ZoneId PARIS_ZONE;

  static {
    ZoneId zone = ZoneId.of("Europe/Paris");
    PARIS_ZONE = zone;
  }

  /**
   * now is in epoch milliseconds; the result holds PlannedAlarm objects ordered earliest first and
   * may be empty.
   */
  public static List planAlarms(DeviceState state, long now) {
    ArrayList days = new ArrayList(10);
    DayInfo day = state.day;
    String today = day.date;
    days.add(new Pair(today, state.tasks));
    TomorrowInfo tomorrow = state.tomorrow;
    if (tomorrow != null) {
      String tomorrowDate = tomorrow.date;
      // Skipping a tomorrow that carries today's date keeps the same tasks from being planned
      // twice.
      if (!Intrinsics.areEqual(tomorrowDate, day.date)) {
        days.add(new Pair(tomorrowDate, tomorrow.tasks));
      }
    }

    List builtDays = CollectionsKt.toList(days);
    ArrayList alarms = new ArrayList();
    ListIterator iterator = builtDays.listIterator(0);

    while (iterator.hasNext()) {
      Pair entry = (Pair) iterator.next();
      String dateText = (String) entry.getFirst();
      Iterable tasks = (List) entry.getSecond();

      Object parsedDate;
      try {
        parsedDate = LocalDate.parse(dateText);
      } catch (Throwable e) {
        parsedDate = ResultKt.createFailure(e);
      }
      // A date that LocalDate.parse rejects becomes null, and that day contributes no alarms.
      if (parsedDate instanceof Failure) {
        parsedDate = null;
      }
      LocalDate date = (LocalDate) parsedDate;

      Iterable dayAlarms;
      if (date == null) {
        dayAlarms = EmptyList.INSTANCE;
      } else {
        // Only pending tasks that have a reminder time
        ArrayList pending = new ArrayList();
        for (Object task : tasks) {
          TaskItem item = (TaskItem) task;
          if (Intrinsics.areEqual(item.status, "a_faire") && item.reminderTime != null) {
            pending.add(task);
          }
        }

        ArrayList planned = new ArrayList();
        dayAlarms = planned;
        for (TaskItem task : (ArrayList<TaskItem>) pending) {
          Object parsedTime;
          try {
            String reminderTime = task.reminderTime;
            // Only the first five characters are parsed, so "07:30:00" reads as 07:30; shorter or
            // malformed text fails and the task is skipped.
            parsedTime = LocalTime.parse(StringsKt.take(reminderTime, 5));
          } catch (Throwable e) {
            parsedTime = ResultKt.createFailure(e);
          }
          if (parsedTime instanceof Failure) {
            parsedTime = null;
          }
          LocalTime time = (LocalTime) parsedTime;

          PlannedAlarm alarm;
          // Example: date D and time 07:30 give 07:30 Paris wall time on D as an instant; an alarm
          // exactly at now is dropped, since the test is strictly greater.
          long atEpochMs;
          // Keep only reminders still in the future
          if (time != null && (atEpochMs = date.atTime(time).atZone(PARIS_ZONE).toInstant().toEpochMilli()) > now) {
            alarm = new PlannedAlarm(task.id, task.title, atEpochMs, dateText);
          } else {
            alarm = null;
          }
          if (alarm != null) {
            planned.add(alarm);
          }
        }
      }

      CollectionsKt.addAll(alarms, dayAlarms);
    }

    // Keys combine task id and date, so only a task listed twice for the same date collapses; the
    // first occurrence wins.
    HashSet seen = new HashSet();
    ArrayList unique = new ArrayList();
    for (Object alarm : alarms) {
      if (seen.add(((PlannedAlarm) alarm).uniqueKey())) {
        unique.add(alarm);
      }
    }

    // Mode 0 compares atEpochMs; the sort is stable, so equal times keep their day and task order.
    return CollectionsKt.sortedWith(unique, new SortComparator(0));
  }

  public AlarmPlanner() {
  }
}
