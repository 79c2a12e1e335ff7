/*
 * Holds an Outcome failure that carries one message string. Equality and hash depend only on that
 * message.
 */
package child.data;

import kotlin.jvm.internal.Intrinsics;

public final class Failed implements Outcome {
   public final String message;

   public Failed(String message) {
      this.message = message;
   }

   public String toString() {
      return "Failed(message=" + this.message + ")";
   }

   public int hashCode() {
      // This calls message.hashCode() directly, so a null message throws NullPointerException,
      // while equals uses null-tolerant Intrinsics.areEqual.
      return this.message.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Failed)) {
         return false;
      } else {
         Failed failed = (Failed)other;
         return Intrinsics.areEqual(this.message, failed.message);
      }
   }
}
