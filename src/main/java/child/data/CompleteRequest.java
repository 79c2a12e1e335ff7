/*
 * A value with a required clientOpId and an optional forDate. It is built either directly with the
 * two-argument constructor or by CompleteRequestSerializer through the mask constructor. Equality,
 * hash and toString cover both fields.
 */
package child.data;

import child.data.CompleteRequest.Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

// forDate is optional and left out of the encoded form when null.
public final class CompleteRequest {
    public final String clientOpId;
    public final String forDate;
    public static final Companion Companion = new Companion();

    // constructor for the serializer; the bits of seen mark the decoded fields
    public CompleteRequest(int seen, String clientOpId, String forDate) {
        // Bit 1 must be set, meaning clientOpId was decoded. A mask of 2 (only forDate) throws a
        // missing-field exception naming the descriptor, while a mask of 1 or 3 passes.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CompleteRequestSerializer.INSTANCE.getDescriptor());
            // This line is not reached, because the library call above always throws.
            throw null;
        }
        this.clientOpId = clientOpId;
        // If bit 2 is clear, forDate is forced to null whatever argument was passed, so an absent
        // field always reads as null.
        if ((seen & 2) == 0) {
            this.forDate = null;
        } else {
            this.forDate = forDate;
        }
    }

    public CompleteRequest(String clientOpId, String forDate) {
        // clientOpId must be non-null, but forDate may be null here.
        Intrinsics.checkNotNullParameter(clientOpId, "clientOpId");
        this.clientOpId = clientOpId;
        this.forDate = forDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (CompleteRequest.this == other) {
            return true;
        } else if (!(other instanceof CompleteRequest)) {
            return false;
        } else {
            CompleteRequest that = (CompleteRequest) other;
            return Intrinsics.areEqual(CompleteRequest.this.clientOpId, that.clientOpId) && Intrinsics.areEqual(CompleteRequest.this.forDate, that.forDate);
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the clientOpId hash, plus the forDate hash, or plus 0 when forDate
        // is null.
        int hash = CompleteRequest.this.clientOpId.hashCode() * 31;
        String forDate = CompleteRequest.this.forDate;
        return hash + (forDate != null ? forDate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompleteRequest(" +
                "clientOpId=" + CompleteRequest.this.clientOpId + ", " +
                "forDate=" + CompleteRequest.this.forDate +
                ")";
    }

    /** Kotlin companion object of this serializable class (holds no members here). */
    public static final class Companion {
    }
}
