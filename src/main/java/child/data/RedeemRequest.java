/*
 * Immutable holder of one clientOpId string, with value equality and a
 * "RedeemRequest(clientOpId=...)" text form. The decoding constructor takes the string first and
 * the seen mask second, and requires bit 0. The direct constructor rejects a null clientOpId.
 */
package child.data;

import app.util.HashUtils;
import child.data.RedeemRequest.Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class RedeemRequest {
    public static final Companion Companion = new Companion();
    public final String clientOpId;

    /**
     * Only the presence bit is checked; a decoded clientOpId is stored as is.
     */
    public RedeemRequest(String clientOpId, int seen) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, RedeemRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.clientOpId = clientOpId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RedeemRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.clientOpId, ((RedeemRequest) other).clientOpId);
    }

    @Override
    public final int hashCode() {
        // Dereferences clientOpId, which both constructors expect to be non-null.
        return this.clientOpId.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("RedeemRequest(clientOpId="), this.clientOpId, ")");
    }

    public RedeemRequest(String clientOpId) {
        Intrinsics.checkNotNullParameter(clientOpId, "clientOpId");
        this.clientOpId = clientOpId;
    }

    /** Kotlin companion object of this serializable class (holds no members here). */
    public static final class Companion {
    }
}
