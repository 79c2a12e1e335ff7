/*
 * A ConsoleState that carries the BlockReason for why a session ended. The reason must be
 * non-null, and it alone decides equality, hash and text.
 */
package child.data;

import kotlin.jvm.internal.Intrinsics;

public final class Ended implements ConsoleState {
    public final BlockReason reason;
    public Ended(BlockReason reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Ended)) return false;
        Ended other = (Ended) o;
        // The reasons are compared with ==, which is reference identity, not equals.
        return this.reason == other.reason;
    }

    @Override public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override public final String toString() {
        return "Ended(reason=" + this.reason + ")";
    }
}
