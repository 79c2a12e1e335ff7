package child.data;

import kotlinx.serialization.internal.PluginExceptionsKt;
import child.data.AppEntry.Companion;

import kotlin.jvm.internal.Intrinsics;

/**
 * Entry with id, label and a system flag. id and label must be non-null for hashCode.
 */
public final class AppEntry {
   public static final Companion Companion = new Companion();
   public final String id;
   public final String label;
   public final boolean system;

   // Each bit of seen0 marks a field that was present in the decoded input.
   public AppEntry(int seen0, String id, String label, boolean system) {
      // Mask 3 needs bits 1 and 2 (id and label). For example, seen0 = 5 has id and system but no
      // label, so 5 & 3 = 1 and PluginExceptionsKt.throwMissingFieldException is called.
      if ((seen0 & 3) != 3) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 3, AppEntrySerializer.INSTANCE.getDescriptor());
      }

      this.id = id;
      this.label = label;
      if ((seen0 & 4) == 0) {
         this.system = false;
      } else {
         this.system = system;
      }

   }

   /**
    * Direct constructor, with no seen check and no default for system.
    */
   public AppEntry(String id, String label, boolean system) {
      this.id = id;
      this.label = label;
      this.system = system;
   }

   public String toString() {
      return "AppEntry(id=" + this.id + ", label=" + this.label + ", system=" + this.system + ")";
   }

   public int hashCode() {
      int result = (this.label.hashCode() + this.id.hashCode() * 31) * 31;
      return Boolean.hashCode(this.system) + result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppEntry)) {
         return false;
      } else {
         AppEntry entry = (AppEntry)other;
         if (!Intrinsics.areEqual(this.id, entry.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.label, entry.label)) {
            return false;
         } else {
            return this.system == entry.system;
         }
      }
   }

   /** Kotlin companion object of this serializable class (holds no members here). */
   public static final class Companion {
   }
}
