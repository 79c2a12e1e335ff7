package child.data;

/** BlockReason's companion: turns the server's access reason into a BlockReason. */
public final class BlockReasonCompanion {
    public BlockReasonCompanion(int kind) {
    }

    /**
     * "locked", "curfew" and "mandatory_tasks" map to their reasons; "no_time", any other text and
     * null map to NO_TIME.
     */
    public static BlockReason fromString(String reason) {
        if ("locked".equals(reason)) {
            return BlockReason.LOCKED;
        }
        if ("curfew".equals(reason)) {
            return BlockReason.CURFEW;
        }
        if ("mandatory_tasks".equals(reason)) {
            return BlockReason.MANDATORY_TASKS;
        }
        return BlockReason.NO_TIME;
    }
}
