/*
 * Immutable holder of one BlockReason, whose equality, hash and text form all come from that
 * single field.
 */
package child.data;

public final class BlockInfo {

  public final BlockReason reason;

  public BlockInfo(BlockReason reason) {
    this.reason = reason;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BlockInfo)) {
      return false;
    } else {
      BlockInfo that = (BlockInfo) other;
      BlockReason reason = this.reason;
      BlockReason thatReason = that.reason;
      // Reasons are compared with ==, by reference, not with equals.
      return reason == thatReason;
    }
  }

  @Override
  public int hashCode() {
    BlockReason blockReason = this.reason;
    // A null reason makes this throw NullPointerException.
    return blockReason.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Block(reason=");
    sb.append(this.reason);
    sb.append(')');
    return sb.toString();
  }
}
