package child.data;

/**
 * Block decision for a limited app while access is allowed: the block is cleared and the app's
 * screen session runs.
 */
public final class Unblocked {
  public static final Unblocked INSTANCE = new Unblocked();

  private Unblocked() {
  }
}
