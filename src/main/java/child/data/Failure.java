/*
 * The failing branch of Result, wrapping an ApiException. Equality and hashing delegate to that
 * exception, and ApiException does not override equals or hashCode, so two Failures are equal only
 * when they hold the same exception object.
 */
package child.data;

import kotlin.jvm.internal.Intrinsics;

public final class Failure extends Result {
   public final ApiException error;

   public Failure(ApiException error) {
      this.error = error;
   }

   @Override
   public final String toString() {
      return "Failure(error=" + this.error + ")";
   }

   @Override
   public final int hashCode() {
      return this.error.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Failure)) {
         return false;
      } else {
         Failure failure = (Failure)other;
         if (!Intrinsics.areEqual(this.error, failure.error)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
