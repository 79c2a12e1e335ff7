package child.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import child.data.ScheduleInfo.Companion;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field has a default, so input with no fields still builds a value: no curfew, no slots,
 * blockingRule false.
 */
public final class ScheduleInfo {
   public static final Companion Companion = new Companion();
   public static final KSerializer[] childSerializers;
   public final CurfewInfo curfew;
   public final List slots;
   public final boolean blockingRule;

   // Each bit of seen0 marks a field that was present in the decoded input.
   public ScheduleInfo(int seen0, CurfewInfo curfew, List slots, boolean blockingRule) {
      // Bits 1, 2 and 4 stand for curfew, slots and blockingRule. For example, seen0 = 1 keeps
      // curfew and resets the other two.
      if ((seen0 & 1) == 0) {
         curfew = null;
      }

      if ((seen0 & 2) == 0) {
         slots = CollectionsKt.emptyList();
      }

      if ((seen0 & 4) == 0) {
         blockingRule = false;
      }

      this.curfew = curfew;
      this.slots = slots;
      this.blockingRule = blockingRule;
   }

   static {
      // Only slots gets its own serializer, an ArrayListSerializer over SlotWindowSerializer. The null entries
      // are for fields ScheduleInfoSerializer encodes directly.
      childSerializers = new KSerializer[]{null, new ArrayListSerializer(SlotWindowSerializer.INSTANCE), null};
   }

   public String toString() {
      return "ScheduleInfo(curfew=" + this.curfew + ", slots=" + this.slots + ", blockingRule=" + this.blockingRule + ")";
   }

   public int hashCode() {
      // A null curfew adds 0 before the multiply by 31.
      int result = (this.curfew == null ? 0 : this.curfew.hashCode()) * 31;
      result = (this.slots.hashCode() + result) * 31;
      return Boolean.hashCode(this.blockingRule) + result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScheduleInfo)) {
         return false;
      } else {
         ScheduleInfo info = (ScheduleInfo)other;
         if (!Intrinsics.areEqual(this.curfew, info.curfew)) {
            return false;
         } else if (!Intrinsics.areEqual(this.slots, info.slots)) {
            return false;
         } else {
            return this.blockingRule == info.blockingRule;
         }
      }
   }

   /** Kotlin companion object of this serializable class (holds no members here). */
   public static final class Companion {
   }
}
