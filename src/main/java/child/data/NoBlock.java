package child.data;

/**
 * Block decision for an app that is never blocked (exempt or always allowed): any running
 * session ends and the block is cleared.
 */
public final class NoBlock {
  public static final NoBlock INSTANCE = new NoBlock();

  private NoBlock() {
  }
}
