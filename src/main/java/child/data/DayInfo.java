/*
 * Value type for one day's date, day type and slot strings, built from decoded data. The
 * constructor takes a mask of which fields were read and throws unless all three bits are set,
 * while equals, hashCode and toString each run over the three fields in the same order.
 */
package child.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import child.data.DayInfo.Companion;

public final class DayInfo {

  public static final Companion Companion =
      new Companion();

  public final String date;

  public final String dayType;

  public final String slot;

  /** Date, day type, slot. */
  public DayInfo(int seenMask, String date, String dayType, String slot) {
    // Fails when a required field was not present.
    if (7 != (seenMask & 7)) {
      // Example: a mask of 5 (date and slot read, dayType not) gives 5 & 7 = 5, so the
      // missing-field exception is thrown; bits above bit 2 are ignored.
      PluginExceptionsKt.throwMissingFieldException(
          seenMask, 7, DayInfoSerializer.INSTANCE.getDescriptor());
      // Not reached, since throwMissingFieldException throws; it ends the branch without assigning
      // the fields.
      throw null;

    } else {
      this.date = date;
      this.dayType = dayType;
      this.slot = slot;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DayInfo)) {
      return false;
    } else {
      DayInfo that = (DayInfo) other;
      String date = this.date;

      String thatDate = that.date;
      if (!Intrinsics.areEqual(date, thatDate)) {
        return false;

      } else if (!Intrinsics.areEqual(this.dayType, that.dayType)) {
        return false;
      } else
        return Intrinsics.areEqual(this.slot, that.slot);
    }
  }

  @Override
  public int hashCode() {
    String date = this.date;
    // Each field's own hashCode is called, so a null field throws NullPointerException here even
    // though equals handles nulls.
    int hash = date.hashCode() * 31;
    String dayType = this.dayType;
    int hashWithDayType = (hash + dayType.hashCode()) * 31;
    String slot = this.slot;
    return hashWithDayType + slot.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("DayInfo(date=");
    sb.append(this.date);
    sb.append(", dayType=");
    sb.append(this.dayType);
    sb.append(", slot=");
    sb.append(this.slot);
    sb.append(')');
    return sb.toString();
  }

  /** Kotlin companion object of this serializable class (holds no members here). */
  public static final class Companion {
  }
}
