/*
 * Immutable from/to string pair built from decoded input, with value equality. The constructor
 * requires both fields through the seen mask and makes no check of their content or order.
 */
package child.data;

import child.data.CurfewInfo.Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class CurfewInfo {
    public static final Companion Companion = new Companion();
    public final String from;
    public final String to;

    public CurfewInfo(int seen, String from, String to) {
        // 3 is bits 0 and 1. For example, seen = 1 (from only) throws with the serializer's
        // descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CurfewInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.from = from;
        this.to = to;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurfewInfo)) {
            return false;
        }
        CurfewInfo curfewInfo = (CurfewInfo) other;
        return Intrinsics.areEqual(this.from, curfewInfo.from) && Intrinsics.areEqual(this.to, curfewInfo.to);
    }

    @Override
    public final int hashCode() {
        // Dereferences both fields, so it relies on from and to being non-null.
        return this.to.hashCode() + (this.from.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CurfewInfo(from=" + this.from + ", to=" + this.to + ")";
    }

    /** Kotlin companion object of this serializable class (holds no members here). */
    public static final class Companion {
    }
}
