package child.data;

import kotlinx.serialization.internal.PluginExceptionsKt;
import child.data.PairRequest.Companion;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds code and name. Both take part in equality, and both must be non-null for hashCode.
 */
public final class PairRequest {
   public static final Companion Companion = new Companion();
   public final String code;
   public final String name;

   public PairRequest(String code, String name) {
      this.code = code;
      this.name = name;
   }

   // Each bit of seen0 marks a field that was present in the decoded input.
   public PairRequest(int seen0, String code, String name) {
      // Both fields are required. For example, seen0 = 2 (name only) gives 2 & 3 = 2 and reaches
      // PluginExceptionsKt.throwMissingFieldException.
      if ((seen0 & 3) != 3) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 3, PairRequestSerializer.INSTANCE.getDescriptor());
      }

      this.code = code;
      this.name = name;
   }

   public String toString() {
      return "PairRequest(code=" + this.code + ", name=" + this.name + ")";
   }

   public int hashCode() {
      int result = this.code.hashCode() * 31;
      return this.name.hashCode() + result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PairRequest)) {
         return false;
      } else {
         PairRequest request = (PairRequest)other;
         if (!Intrinsics.areEqual(this.code, request.code)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.name, request.name);
         }
      }
   }

   /** Kotlin companion object of this serializable class (holds no members here). */
   public static final class Companion {
   }
}
