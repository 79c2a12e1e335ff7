package child.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type: two payloads are equal when both code and server match, and equal payloads always
 * hash alike.
 */
public final class PairingPayload {
    public final String code;
    public final String server;

    public PairingPayload(final String code, final String server) {
        this.code = code;
        this.server = server;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairingPayload)) {
            return false;
        }
        final PairingPayload pairingPayload = (PairingPayload) other;
        final String otherCode = pairingPayload.code;
        if (!Intrinsics.areEqual(this.code, otherCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.server, pairingPayload.server)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // code is assumed non-null here, while a null server adds 0 to the hash.
        final int result = this.code.hashCode();
        final String server = this.server;
        return result * 31 + ((server == null) ? 0 : server.hashCode());
    }

    @Override
    public final String toString() {
        return "PairingPayload(code=" + this.code + ", server=" + this.server + ")";
    }
}
