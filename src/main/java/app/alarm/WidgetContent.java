/*
 * Immutable value holding the three texts a widget shows: balance, time and status, with
 * field-by-field equals and hashCode so unchanged content compares equal.
 */
package app.alarm;

import app.util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetContent {
  public final String balance;
  public final String status;
  public final String time;

  /**
   * Constructor order is balance, time, status, which differs from the field declaration order.
   */
  public WidgetContent(String balance, String time, String status) {
    this.balance = balance;
    this.time = time;
    this.status = status;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof WidgetContent)) {
      return false;
    }
    WidgetContent content = (WidgetContent) other;
    if (!Intrinsics.areEqual(this.balance, content.balance)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.time, content.time)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.status, content.status)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Calling hashCode directly on balance and status requires both to be non-null; fields combine
    // in the order balance, time, status with multiplier 31.
    int hash = HashUtils.combineHash(31 * this.balance.hashCode(), 31, this.time);
    return hash + this.status.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("WidgetContent(balance=").append(this.balance).append(", time=").append(this.time).append(", status=").append(this.status).append(")");
    return builder.toString();
  }
}
