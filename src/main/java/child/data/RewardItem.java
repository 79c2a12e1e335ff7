/*
 * A serializable reward with four required fields (id, title, kind and costTokens), an icon that
 * gets a default when absent, and an optional minutes value. RewardItemSerializer builds instances
 * through the bitmask constructor, which checks the required fields and fills in defaults for
 * missing ones. Equality, hashing and toString cover all six fields.
 */
package child.data;

import child.data.RewardItem.Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class RewardItem {
   public static final Companion Companion = new Companion();
   public final String id;
   public final String title;
   public final String icon;
   public final String kind;
   public final int costTokens;
   public final Integer minutes;

   @Override
   public final String toString() {
      return "RewardItem(id=" + this.id + ", title=" + this.title + ", icon=" + this.icon + ", kind=" + this.kind + ", costTokens=" + this.costTokens + ", minutes=" + this.minutes + ")";
   }

   @Override
   public final int hashCode() {
      // id, title, icon and kind are hashed directly, and a null minutes contributes 0 to the
      // hash.
      int hash = this.id.hashCode();
      hash = hash * 31 + this.title.hashCode();
      hash = hash * 31 + this.icon.hashCode();
      hash = hash * 31 + this.kind.hashCode();
      hash = hash * 31 + Integer.hashCode(this.costTokens);
      int minutesHash;
      if (this.minutes == null) {
         minutesHash = 0;
      } else {
         minutesHash = this.minutes.hashCode();
      }

      return hash * 31 + minutesHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RewardItem)) {
         return false;
      } else {
         RewardItem item = (RewardItem)other;
         if (!Intrinsics.areEqual(this.id, item.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, item.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.icon, item.icon)) {
            return false;
         } else if (!Intrinsics.areEqual(this.kind, item.kind)) {
            return false;
         } else if (this.costTokens != item.costTokens) {
            return false;
         } else if (!Intrinsics.areEqual(this.minutes, item.minutes)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Bits follow field order: id 1, title 2, icon 4, kind 8, costTokens 16 and minutes 32. For
    * example, seen 59 (every field except icon) passes and icon gets its default, while seen 11
    * lacks costTokens and throws.
    */
   public RewardItem(int seen, String id, String title, String icon, String kind, int costTokens, Integer minutes) {
      // id, title, kind et costTokens sont obligatoires
      if (27 != (seen & 27)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 27, RewardItemSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.id = id;
      this.title = title;
      // A missing icon takes the default cadeau, the same value the serializer treats as the
      // default when it writes.
      if ((seen & 4) == 0) {
         this.icon = "cadeau";
      } else {
         this.icon = icon;
      }

      this.kind = kind;
      this.costTokens = costTokens;
      // A missing minutes becomes null, whatever value was passed in.
      if ((seen & 32) == 0) {
         this.minutes = null;
      } else {
         this.minutes = minutes;
      }

   }

   /** Kotlin companion object of this serializable class (holds no members here). */
   public static final class Companion {
   }
}
