/*
 * An exception that carries an HTTP status code, a non-null error code and a message. getMessage
 * returns the stored message field. Two predicates classify the error: status 401 means
 * unauthorized, and the code string network marks a network failure.
 */
package child.data;

import kotlin.jvm.internal.Intrinsics;

public final class ApiException extends Exception {
   public final String code;
   public final String message;
   public final int statusCode;

   public ApiException(int statusCode, String code, String message) {
      super(message);
      Intrinsics.checkNotNullParameter(code, "code");
      this.code = code;
      this.message = message;
      this.statusCode = statusCode;
   }

   @Override
   public final String getMessage() {
      return this.message;
   }

   public final boolean isUnauthorized() {
      // Only exactly 401 counts, so 403 or any other status returns false.
      int status = this.statusCode;
      boolean unauthorized = true;
      int unauthorizedStatus = 401;
      if (status != unauthorizedStatus) {
         unauthorized = false;
      }

      return unauthorized;
   }

   public final boolean isNetworkError() {
      return Intrinsics.areEqual(this.code, "network");
   }
}
