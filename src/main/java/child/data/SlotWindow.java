/*
 * An immutable triple of kind, startsAt and endsAt strings. The only constructor shown is the mask
 * constructor used by SlotWindowSerializer, and it requires all three fields to be present.
 * Equality, hash and toString use the fields in declaration order.
 */
package child.data;

import app.util.HashUtils;
import child.data.SlotWindow.Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SlotWindow {
    public final String kind;
    public final String startsAt;
    public final String endsAt;
    public static final Companion Companion = new Companion();

    // constructor for the serializer; the bits of seen mark the decoded fields
    public SlotWindow(int seen, String kind, String startsAt, String endsAt) {
        // All three low bits must be set. For example, a mask of 5 (startsAt missing) throws a
        // missing-field exception.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, SlotWindowSerializer.INSTANCE.getDescriptor());
            // This line is not reached, because the call above always throws.
            throw null;
        }
        this.kind = kind;
        this.startsAt = startsAt;
        this.endsAt = endsAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (SlotWindow.this == other) {
            return true;
        } else if (!(other instanceof SlotWindow)) {
            return false;
        } else {
            SlotWindow that = (SlotWindow) other;
            return Intrinsics.areEqual(SlotWindow.this.kind, that.kind) && Intrinsics.areEqual(SlotWindow.this.startsAt, that.startsAt) && Intrinsics.areEqual(SlotWindow.this.endsAt, that.endsAt);
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts from kind times 31, folds startsAt in through HashUtils.combineHash with
        // 31, and then adds the endsAt hash.
        int hash = SlotWindow.this.kind.hashCode() * 31;
        hash = HashUtils.combineHash(hash, 31, SlotWindow.this.startsAt);
        return hash + SlotWindow.this.endsAt.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("SlotWindow(kind=").append(SlotWindow.this.kind)
                .append(", startsAt=").append(SlotWindow.this.startsAt)
                .append(", endsAt="), SlotWindow.this.endsAt, ")");
    }

    /** Kotlin companion object of this serializable class (holds no members here). */
    public static final class Companion {
    }
}
