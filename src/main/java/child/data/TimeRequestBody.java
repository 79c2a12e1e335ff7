/*
 * Immutable wrapper around a minutes count, built either directly or by TimeRequestBodySerializer
 * through the bitmask constructor. The bitmask constructor requires bit 0, so decoded input must
 * carry minutes.
 */
package child.data;

import child.data.TimeRequestBody.Companion;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class TimeRequestBody {
    public static final Companion Companion = new Companion();
    public final int minutes;

    /**
     * seen & 1 must be 1. Otherwise a missing-field exception is thrown using the serializer's
     * descriptor.
     */
    public TimeRequestBody(int seen, int minutes) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, TimeRequestBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.minutes = minutes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeRequestBody)) {
            return false;
        }
        return this.minutes == ((TimeRequestBody) other).minutes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.minutes);
    }

    @Override
    public final String toString() {
        return "TimeRequestBody(minutes=" + this.minutes + ")";
    }

    /**
     * No range check: zero or negative minutes are accepted.
     */
    public TimeRequestBody(int minutes) {
        this.minutes = minutes;
    }

    /** Kotlin companion object of this serializable class (holds no members here). */
    public static final class Companion {
    }
}
