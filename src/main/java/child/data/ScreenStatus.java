package child.data;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** Answer of the server about a per-app screen session: allowed or not, why, and time left. */
public final class ScreenStatus {
    public final boolean allowed;
    public final String reason;
    public final int remainingSeconds;
    public final boolean sessionOpen;

    // seen has one bit per decoded element; allowed (bit 0) and remainingSeconds (bit 2) are
    // required, reason defaults to null and sessionOpen to true.
    public ScreenStatus(int seen, boolean allowed, String reason, int remainingSeconds, boolean sessionOpen) {
        if (5 != (seen & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, ScreenStatusSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.allowed = allowed;
        this.reason = (seen & 2) == 0 ? null : reason;
        this.remainingSeconds = remainingSeconds;
        this.sessionOpen = (seen & 8) == 0 ? true : sessionOpen;
    }
}
