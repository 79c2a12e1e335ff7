package child.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import child.data.AppsBody.Companion;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * apps is required, and nightly defaults to false when absent from decoded input.
 */
public final class AppsBody {
   public static final Companion Companion = new Companion();
   public static final KSerializer[] childSerializers;
   public final List apps;
   public final boolean nightly;

   public AppsBody(List apps, boolean nightly) {
      this.apps = apps;
      this.nightly = nightly;
   }

   // Each bit of seen0 marks a field that was present in the decoded input.
   public AppsBody(int seen0, List apps, boolean nightly) {
      // Only bit 1 (apps) is required. For example, seen0 = 2 gives 2 & 1 = 0 and reaches
      // PluginExceptionsKt.throwMissingFieldException.
      if ((seen0 & 1) != 1) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 1, AppsBodySerializer.INSTANCE.getDescriptor());
      }

      this.apps = apps;
      if ((seen0 & 2) == 0) {
         this.nightly = false;
      } else {
         this.nightly = nightly;
      }

   }

   static {
      // apps is encoded with ArrayListSerializer over AppEntrySerializer. The null entry is for nightly, which
      // needs none.
      childSerializers = new KSerializer[]{new ArrayListSerializer(AppEntrySerializer.INSTANCE), null};
   }

   public String toString() {
      return "AppsBody(apps=" + this.apps + ", nightly=" + this.nightly + ")";
   }

   public int hashCode() {
      int result = this.apps.hashCode() * 31;
      return Boolean.hashCode(this.nightly) + result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppsBody)) {
         return false;
      } else {
         AppsBody body = (AppsBody)other;
         if (!Intrinsics.areEqual(this.apps, body.apps)) {
            return false;
         } else {
            return this.nightly == body.nightly;
         }
      }
   }

   /** Kotlin companion object of this serializable class (holds no members here). */
   public static final class Companion {
   }
}
