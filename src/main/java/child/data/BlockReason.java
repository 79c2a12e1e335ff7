/*
 * Five enum constants naming block reasons, plus a shared companion instance.
 */
package child.data;

public enum BlockReason {
    LOCKED,
    CURFEW,
    MANDATORY_TASKS,
    NO_TIME,
    FORBIDDEN_APP;

    public static final BlockReasonCompanion Companion = new BlockReasonCompanion(0);
}
