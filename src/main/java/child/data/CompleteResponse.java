/*
 * An immutable pair of completionId and status strings. It is built only through the mask
 * constructor, which requires both fields to have been decoded. Equality, hash and toString use
 * both fields.
 */
package child.data;

import child.data.CompleteResponse.Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class CompleteResponse {
    public final String completionId;
    public final String status;
    public static final Companion Companion = new Companion();

    // constructor for the serializer; the bits of seen mark the decoded fields
    public CompleteResponse(int seen, String completionId, String status) {
        // Both low bits must be set. For example, a mask of 1 (status missing) or 2 (completionId
        // missing) throws a missing-field exception.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CompleteResponseSerializer.INSTANCE.getDescriptor());
            // This line is not reached, because the call above always throws.
            throw null;
        }
        this.completionId = completionId;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (CompleteResponse.this == other) {
            return true;
        } else if (!(other instanceof CompleteResponse)) {
            return false;
        } else {
            CompleteResponse that = (CompleteResponse) other;
            return Intrinsics.areEqual(CompleteResponse.this.completionId, that.completionId) && Intrinsics.areEqual(CompleteResponse.this.status, that.status);
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the completionId hash plus the status hash. It assumes both fields
        // are non-null, which the mask check above ensures for decoded values.
        int hash = CompleteResponse.this.completionId.hashCode() * 31;
        return CompleteResponse.this.status.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "CompleteResponse(" +
                "completionId=" + CompleteResponse.this.completionId + ", " +
                "status=" + CompleteResponse.this.status +
                ")";
    }

    /** Kotlin companion object of this serializable class (holds no members here). */
    public static final class Companion {
    }
}
