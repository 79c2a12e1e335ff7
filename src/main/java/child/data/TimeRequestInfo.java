/*
 * Immutable minutes-and-status pair with value equality. The bitmask constructor used by
 * TimeRequestInfoSerializer requires both fields. The one-argument constructor fixes status to
 * "en_attente".
 */
package child.data;

import child.data.TimeRequestInfo.Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class TimeRequestInfo {
    public static final Companion Companion = new Companion();
    public final int minutes;
    public final String status;

    public TimeRequestInfo(int seen, int minutes, String status) {
        // Bits 0 and 1 must both be set. For example, seen = 2 (status only) throws.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, TimeRequestInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.minutes = minutes;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeRequestInfo)) {
            return false;
        }
        TimeRequestInfo timeRequestInfo = (TimeRequestInfo) other;
        if (this.minutes != timeRequestInfo.minutes) {
            return false;
        }
        return Intrinsics.areEqual(this.status, timeRequestInfo.status);
    }

    @Override
    public final int hashCode() {
        // minutes is multiplied by 31 before status is added. So (1, s) and (0, s) differ by
        // exactly 31 in hash.
        return this.status.hashCode() + (Integer.hashCode(this.minutes) * 31);
    }

    @Override
    public final String toString() {
        return "TimeRequestInfo(minutes=" + this.minutes + ", status=" + this.status + ")";
    }

    // New requests start out pending.
    public TimeRequestInfo(int minutes) {
        this.minutes = minutes;
        this.status = "en_attente";
    }

    /** Kotlin companion object of this serializable class (holds no members here). */
    public static final class Companion {
    }
}
