/*
 * Immutable record of three strings, taskId, clientOpId and forDate, serialized by
 * PendingCompletionSerializer. The decoding constructor requires all three fields to be present.
 * The public constructor rejects a null taskId or clientOpId but accepts a null forDate. Equality,
 * hashing and the text form cover every field.
 */
package child.data;

import app.util.HashUtils;
import child.data.PendingCompletion.Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class PendingCompletion {
    public static final Companion Companion = new Companion();
    public final String taskId;

    public final String clientOpId;

    public final String forDate;

    /** Used by the generated serializer; {@code seen} flags the fields that were decoded. */
    public PendingCompletion(final int seen, final String taskId, final String clientOpId, final String forDate) {
        // All three bits (mask 7) must be set. For example, seen=3 lacks forDate, so the
        // missing-field exception reports it and construction stops.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, PendingCompletionSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this line only tells the compiler that the
            // branch ends here.
            throw null;
        }
        this.taskId = taskId;
        this.clientOpId = clientOpId;
        this.forDate = forDate;
    }

    /**
     * Direct constructor: forDate may be null, unlike the other two fields.
     */
    public PendingCompletion(final String taskId, final String clientOpId, final String forDate) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(clientOpId, "clientOpId");
        this.taskId = taskId;
        this.clientOpId = clientOpId;
        this.forDate = forDate;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingCompletion)) {
            return false;
        }
        final PendingCompletion pendingCompletion = (PendingCompletion) other;
        final String otherTaskId = pendingCompletion.taskId;
        if (!Intrinsics.areEqual(this.taskId, otherTaskId)) {
            return false;
        }
        final String ownClientOpId = this.clientOpId;
        final String clientOpId = pendingCompletion.clientOpId;
        if (!Intrinsics.areEqual(ownClientOpId, clientOpId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.forDate, pendingCompletion.forDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from taskId's hash times 31 and folds clientOpId in through
        // HashUtils.combineHash. Then it adds forDate's hash, or 0 when forDate is null.
        final int result = HashUtils.combineHash(this.taskId.hashCode() * 31, 31, this.clientOpId);
        final String forDate = this.forDate;
        return result + ((forDate == null) ? 0 : forDate.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder append = new StringBuilder("PendingCompletion(taskId=").append(this.taskId)
                .append(", clientOpId=");
        append.append(this.clientOpId);
        append.append(", forDate=");
        return HashUtils.appendAndBuild(append, this.forDate, ")");
    }

    /** Kotlin companion object of this serializable class (holds no members here). */
    public static final class Companion {
    }
}
