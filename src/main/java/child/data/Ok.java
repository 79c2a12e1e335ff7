/*
 * The success branch of Result, wrapping any value, including null. Equality uses null-safe
 * comparison and a null value hashes to 0, so Ok(null) equals another Ok(null).
 */
package child.data;

import kotlin.jvm.internal.Intrinsics;

public final class Ok extends Result {
   public final Object value;

   public Ok(Object value) {
      this.value = value;
   }

   @Override
   public final String toString() {
      return "Ok(value=" + this.value + ")";
   }

   @Override
   public final int hashCode() {
      Object current = this.value;
      return current == null ? 0 : current.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Ok)) {
         return false;
      } else {
         Ok ok = (Ok)other;
         if (!Intrinsics.areEqual(this.value, ok.value)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
