/*
 * An Outcome variant holding an optional message. Two Done instances are equal exactly when their
 * messages are equal or both null.
 */
package child.data;

import kotlin.jvm.internal.Intrinsics;

public final class Done implements Outcome {
   public final String message;

   public Done(String message) {
      this.message = message;
   }

   @Override
   public final String toString() {
      return "Done(message=" + this.message + ")";
   }

   @Override
   public final int hashCode() {
      // A null message hashes to 0, matching equals, which treats two null messages as equal.
      String current = this.message;
      return current == null ? 0 : current.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Done)) {
         return false;
      } else {
         Done done = (Done)other;
         if (!Intrinsics.areEqual(this.message, done.message)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
