package child.data;

import fr.solvovan.child.data.UnlockBody$Companion;

public final class UnlockBody {

  public static final UnlockBody$Companion Companion =
      new UnlockBody$Companion();

  public final String code;

  /**
   * Decoding constructor. It fails unless bit 0 is set, and unlike the other types its mask comes
   * second.
   */
  public UnlockBody(String code, int seenMask) {
    // Fails when the required field was not present.
    if (1 != (seenMask & 1)) {
      w3.M_2.d(
          seenMask, 1, UnlockBodySerializer.INSTANCE.d());
      // throw null raises a NullPointerException if the call above returns.
      throw null;
    } else {
      this.code = code;
    }
  }

  /**
   * Direct constructor, with no mask and no presence check.
   */
  public UnlockBody(String code) {
    Y2.i_2.e(code, "code");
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
      var str = this.code;
      var str3 = that.code;
      return Y2.i_2.a(str, str3);
    }
  }

  @Override
  public int hashCode() {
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
}
