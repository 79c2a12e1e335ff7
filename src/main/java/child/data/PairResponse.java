package child.data;

import kotlinx.serialization.internal.PluginExceptionsKt;
import child.data.PairResponse.Companion;

import kotlin.jvm.internal.Intrinsics;

public final class PairResponse {
   public static final Companion Companion = new Companion();
   public final String token;
   public final String deviceId;
   public final String childId;
   public final String childName;

   // Each bit of seen0 marks a field that was present in the decoded input.
   public PairResponse(int seen0, String token, String deviceId, String childId, String childName) {
      // Mask 15 needs all four bits. For example, seen0 = 7 lacks childName (bit 8), so 7 & 15 = 7
      // and PluginExceptionsKt.throwMissingFieldException is called.
      if ((seen0 & 15) != 15) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 15, PairResponseSerializer.INSTANCE.getDescriptor());
      }

      this.token = token;
      this.deviceId = deviceId;
      this.childId = childId;
      this.childName = childName;
   }

   public String toString() {
      return "PairResponse(token=" + this.token + ", deviceId=" + this.deviceId + ", childId=" + this.childId + ", childName=" + this.childName + ")";
   }

   public int hashCode() {
      // The hash folds fields in declaration order with multiplier 31, so all four must be
      // non-null.
      int result = (this.deviceId.hashCode() + this.token.hashCode() * 31) * 31;
      result = (this.childId.hashCode() + result) * 31;
      return this.childName.hashCode() + result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PairResponse)) {
         return false;
      } else {
         PairResponse response = (PairResponse)other;
         if (!Intrinsics.areEqual(this.token, response.token)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deviceId, response.deviceId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.childId, response.childId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.childName, response.childName);
         }
      }
   }

   /** Kotlin companion object of this serializable class (holds no members here). */
   public static final class Companion {
   }
}
