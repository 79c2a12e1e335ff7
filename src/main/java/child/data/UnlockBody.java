/*
 * Value type wrapping one code string, built either directly from a non-null code or from decoded
 * data with a presence mask that must have bit 0 set.
 */
package child.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import child.data.UnlockBody.Companion;

public final class UnlockBody {

  public static final Companion Companion =
      new Companion();

  public final String code;

  public UnlockBody(String code, int seenMask) {
    // Fails when the required field was not present.
    if (1 != (seenMask & 1)) {
      // Example: seenMask 0 (code never read) gives 0 & 1 = 0, so the missing-field exception is
      // thrown.
      PluginExceptionsKt.throwMissingFieldException(
          seenMask, 1, UnlockBodySerializer.INSTANCE.getDescriptor());
      throw null;
    } else {
      this.code = code;
    }
  }

  public UnlockBody(String code) {
    // The direct constructor rejects null, while the mask constructor stores whatever code it is
    // given.
    Intrinsics.checkNotNullParameter(code, "code");
    this.code = code;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UnlockBody)) {
      return false;
    } else {
      UnlockBody that = (UnlockBody) other;
      var code = this.code;
      var thatCode = that.code;
      return Intrinsics.areEqual(code, thatCode);
    }
  }

  @Override
  public int hashCode() {
    // A null code, possible only through the mask constructor, makes this throw
    // NullPointerException.
    return this.code.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("UnlockBody(code=");
    sb.append(this.code);
    sb.append(')');
    return sb.toString();
  }

  /** Kotlin companion object of this serializable class (holds no members here). */
  public static final class Companion {
  }
}
