/*
 * Immutable value holding four permission or setting flags, compared field by field; equals,
 * hashCode and toString follow the usual value-class pattern, with toString printing the flags
 * under the label Status.
 */
package app.alarm;

import app.util.HashUtils;

public final class DeviceStatus {
  public final boolean accessibility;
  public final boolean deviceAdmin;
  public final boolean autoTime;
  public final boolean exactAlarms;

  /**
   * Argument order matches field order: accessibility, device admin, automatic time, exact alarms.
   */
  public DeviceStatus(boolean accessibility, boolean deviceAdmin, boolean autoTime, boolean exactAlarms) {
    this.accessibility = accessibility;
    this.deviceAdmin = deviceAdmin;
    this.autoTime = autoTime;
    this.exactAlarms = exactAlarms;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DeviceStatus)) {
      return false;
    }
    DeviceStatus status = (DeviceStatus) other;
    // Two statuses are equal only when all four flags match.
    if (this.accessibility != status.accessibility) {
      return false;
    }
    if (this.deviceAdmin != status.deviceAdmin) {
      return false;
    }
    if (this.autoTime != status.autoTime) {
      return false;
    }
    return this.exactAlarms == status.exactAlarms;
  }

  @Override
  public final int hashCode() {
    // Flags are folded in declaration order with multiplier 31 through HashUtils.
    int hash = Boolean.hashCode(this.accessibility);
    hash = HashUtils.combineBoolean(31 * hash, 31, this.deviceAdmin);
    hash = HashUtils.combineBoolean(hash, 31, this.autoTime);
    return hash + Boolean.hashCode(this.exactAlarms);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("Status(accessibility=").append(this.accessibility).append(", deviceAdmin=").append(this.deviceAdmin).append(", autoTime=").append(this.autoTime).append(", exactAlarms=").append(this.exactAlarms).append(")");
    return builder.toString();
  }
}
