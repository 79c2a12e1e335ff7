/*
 * Immutable value for one alarm to arm: task id, title, trigger instant in epoch milliseconds and
 * the date text it was planned for. uniqueKey identifies the alarm for deduplication,
 * PendingIntent identity and stored ids, while equals and hashCode compare all four fields.
 */
package app.alarm;

import app.util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PlannedAlarm {
  public final long atEpochMs;
  public final String date;
  public final String taskId;
  public final String title;

  public PlannedAlarm(String taskId, String title, long atEpochMs, String date) {
    this.taskId = taskId;
    this.title = title;
    this.atEpochMs = atEpochMs;
    this.date = date;
  }

  /**
   * An empty date gives just the task id; otherwise id and date join with @, so task t1 on date D
   * becomes "t1@D" and the same task on two days stays distinct.
   */
  public final String uniqueKey() {
    if (this.date.length() == 0) {
      return this.taskId;
    }
    return this.taskId + "@" + this.date;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PlannedAlarm)) {
      return false;
    }
    PlannedAlarm alarm = (PlannedAlarm) other;
    if (!Intrinsics.areEqual(this.taskId, alarm.taskId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.title, alarm.title)) {
      return false;
    }
    if (this.atEpochMs != alarm.atEpochMs) {
      return false;
    }
    if (!Intrinsics.areEqual(this.date, alarm.date)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hash = HashUtils.combineHash(31 * this.taskId.hashCode(), 31, this.title);
    return HashUtils.combineLong(hash, 31, this.atEpochMs) + this.date.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("PlannedAlarm(taskId=").append(this.taskId).append(", title=").append(this.title).append(", atEpochMs=").append(this.atEpochMs).append(", date=").append(this.date).append(")");
    return builder.toString();
  }
}
