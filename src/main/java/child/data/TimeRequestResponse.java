/*
 * Value type for a time request reply holding a request id and a status, created from decoded data
 * through a constructor that checks a presence mask.
 */
package child.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import child.data.TimeRequestResponse.Companion;

public final class TimeRequestResponse {

  public static final Companion Companion =
      new Companion();

  public final String requestId;

  public final String status;

  public TimeRequestResponse(int seenMask, String requestId, String status) {
    // Fails when a required field was not present.
    if (3 != (seenMask & 3)) {
      // Example: a mask of 2 (status read, requestId missing) gives 2 & 3 = 2, so this throws;
      // only bits 0 and 1 are tested.
      PluginExceptionsKt.throwMissingFieldException(seenMask, 3, TimeRequestResponseSerializer.INSTANCE.getDescriptor());
      // Not reached, since throwMissingFieldException throws; it ends the branch without assigning
      // the fields.
      throw null;
    } else {
      this.requestId = requestId;
      this.status = status;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TimeRequestResponse)) {
      return false;
    } else {
      TimeRequestResponse that = (TimeRequestResponse) other;

      String requestId = this.requestId;

      String thatRequestId = that.requestId;
      if (!Intrinsics.areEqual(requestId, thatRequestId)) {
        return false;

      } else if (!Intrinsics.areEqual(this.status, that.status)) {
        return false;

      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    String requestId = this.requestId;
    int hash = requestId.hashCode() * 31;
    String status = this.status;
    // The result is requestId.hashCode() * 31 + status.hashCode(), taking the fields in the same
    // order as equals; a null field throws NullPointerException.
    return hash + status.hashCode();
  }

  @Override
  public String toString() {
    return "TimeRequestResponse(requestId="
        + this.requestId
        + ", status="
        + this.status
        + ')';
  }

  /** Kotlin companion object of this serializable class (holds no members here). */
  public static final class Companion {
  }
}
