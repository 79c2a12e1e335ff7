package child.data;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import child.data.TomorrowInfo.Companion;

import java.util.List;

public final class TomorrowInfo {

  public static final Companion Companion =
      new Companion();

  /**
   * This array is indexed by element number to match TomorrowInfoSerializer. Entry 0 is null
   * because date is handled by the string serializer directly.
   */
  public static final KSerializer[] childSerializers = new KSerializer[] {
          null, new ArrayListSerializer(TaskItemSerializer.INSTANCE), new ArrayListSerializer(SlotWindowSerializer.INSTANCE)
  };

  public final String date;

  public final List tasks;

  public final List slots;

  /**
   * Only bit 0 (date) is required. If bit 1 or bit 2 is clear, tasks or slots is replaced by the
   * default list in EmptyList.INSTANCE. For example, with mask 1 both lists take that default, whatever was
   * passed in.
   */
  public TomorrowInfo(int seenMask, String date, List tasks, List slots) {
    // Fails when a required field was not present.
    if (1 != (seenMask & 1)) {
      PluginExceptionsKt.throwMissingFieldException(seenMask, 1,
              TomorrowInfoSerializer.INSTANCE.getDescriptor());
      throw null;
    } else {
      this.date = date;
      int tasksBit = seenMask & 2;
      List emptyList = EmptyList.INSTANCE;
      if (tasksBit == 0) tasks = emptyList;
      this.tasks = tasks;
      int slotsBit = seenMask & 4;
      if (slotsBit == 0) {
        slots = emptyList;
      }
      this.slots = slots;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TomorrowInfo)) {
      return false;
    } else {
      TomorrowInfo that = (TomorrowInfo) other;

      String date = this.date;
      String thatDate = that.date;
      if (!Intrinsics.areEqual(date, thatDate)) {
        return false;

      } else if (!Intrinsics.areEqual(this.tasks, that.tasks)) {
        return false;
      } else
        return Intrinsics.areEqual(this.slots, that.slots);
    }
  }

  @Override
  public int hashCode() {
    String date = this.date;
    int hash = date.hashCode() * 31;
    List tasks = this.tasks;
    // The hash is (31 * hash(date) + hash(tasks)) * 31 + hash(slots).
    int hashWithTasks = (tasks.hashCode() + hash) * 31;
    List slots = this.slots;
    return hashWithTasks + slots.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("TomorrowInfo(date=");
    sb.append(this.date);
    sb.append(", tasks=");
    sb.append(this.tasks);
    sb.append(", slots=");
    sb.append(this.slots);
    sb.append(')');
    return sb.toString();
  }

  /** Kotlin companion object of this serializable class (holds no members here). */
  public static final class Companion {
  }
}
