/*
 * Value type for a redemption reply with a redemption id and a status. The mask constructor throws
 * unless both were read, and equals, hashCode and toString each cover the two fields in order.
 */
package child.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import child.data.RedeemResponse.Companion;

public final class RedeemResponse {

  public static final Companion Companion =
      new Companion();

  public final String redemptionId;

  public final String status;

  public RedeemResponse(int seenMask, String redemptionId, String status) {
    // Fails when a required field was not present.
    if (3 != (seenMask & 3)) {
      // Example: a mask of 1 (redemptionId read, status missing) gives 1 & 3 = 1, not 3, so the
      // missing-field exception is thrown; higher bits are ignored.
      PluginExceptionsKt.throwMissingFieldException(
          seenMask, 3, RedeemResponseSerializer.INSTANCE.getDescriptor());
      // Not reached, since throwMissingFieldException throws; it only closes the branch.
      throw null;
    } else {
      this.redemptionId = redemptionId;
      this.status = status;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RedeemResponse)) {
      return false;
    } else {
      RedeemResponse that = (RedeemResponse) other;

      String redemptionId = this.redemptionId;
      String thatRedemptionId = that.redemptionId;

      // areEqual is null-safe, so two null ids compare equal here.
      if (!Intrinsics.areEqual(redemptionId, thatRedemptionId)) {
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
    String redemptionId = this.redemptionId;
    // Result is redemptionId.hashCode() * 31 + status.hashCode(); a null field throws
    // NullPointerException here.
    int hash = redemptionId.hashCode() * 31;
    String status = this.status;
    return hash + status.hashCode();
  }

  @Override
  public String toString() {
    // Create a new StringBuilder
    StringBuilder sb = new StringBuilder();

    // Append String constants
    sb.append("RedeemResponse(redemptionId=");

    // Append the value of 'redemptionId'
    sb.append(this.redemptionId);
    sb.append(", status=");
    sb.append(this.status);
    sb.append(')');

    // Return the resulting string
    return sb.toString();
  }

  /** Kotlin companion object of this serializable class (holds no members here). */
  public static final class Companion {
  }
}
