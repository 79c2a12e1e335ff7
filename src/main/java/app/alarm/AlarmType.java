/*
 * Chooses between setAlarmClock and setAndAllowWhileIdle when AlarmScheduler arms an alarm.
 */
package app.alarm;

public enum AlarmType {
  ALARM_CLOCK,
  WHILE_IDLE;
}
