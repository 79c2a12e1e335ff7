/*
 * Immutable value holding an access flag and an optional reason, read and written by
 * AccessInfoSerializer. The mask constructor is the decoding path. A missing "allowed" becomes
 * true and a missing "reason" becomes null, the same values the no-argument constructor uses, so a
 * decoded object with both keys absent equals a default-built one. equals, hashCode and toString
 * cover both fields.
 */
package child.data;

import child.data.AccessInfo.Companion;
import kotlin.jvm.internal.Intrinsics;

public final class AccessInfo {
    public final boolean allowed;
    public final String reason;

    public static final Companion Companion = new Companion();

    /**
     * Default is allowed true with no reason; DeviceState builds one of these when its access key
     * is absent.
     */
    public AccessInfo() {
        this(null, true);
    }

    /**
     * Bit 0 of seen0 marks "allowed" as present and bit 1 marks "reason"; e.g. seen0 = 2 keeps the
     * decoded reason but ignores the allowed argument and stores true.
     */
    public AccessInfo(int seen0, boolean allowed, String reason) {
        if ((seen0 & 1) == 0) {
            this.allowed = true;
        } else {
            this.allowed = allowed;
        }
        if ((seen0 & 2) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
    }

    public AccessInfo(String reason, boolean allowed) {
        this.allowed = allowed;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessInfo)) {
            return false;
        }
        AccessInfo that = (AccessInfo) other;
        if (this.allowed != that.allowed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, that.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, with a null reason adding 0.
        int hash = Boolean.hashCode(this.allowed) * 31;
        String reason = this.reason;
        return hash + (reason == null ? 0 : reason.hashCode());
    }

    @Override
    public final String toString() {
        boolean allowed = this.allowed;
        String reason = this.reason;
        StringBuilder sb = new StringBuilder("AccessInfo(allowed=");
        sb.append(allowed);
        sb.append(", reason=");
        sb.append(reason);
        sb.append(")");
        return sb.toString();
    }

    /** Kotlin companion object of this serializable class (holds no members here). */
    public static final class Companion {
    }
}
