package child.data;

/**
 * Result of checking a parent PIN or a rescue code: Accepted, Wrong, Locked, NoParentCode,
 * Offline or GenericError.
 */
public interface PinCheckResult {
}
