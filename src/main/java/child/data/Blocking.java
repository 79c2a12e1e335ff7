/*
 * Immutable value pairing a blocked flag with a remaining count, decoded by BlockingSerializer.
 * Both fields fall back to false and 0 when absent from the input, and equality, hashing and the
 * text form cover both fields.
 */
package child.data;

import child.data.Blocking.Companion;

public final class Blocking {
    public static final Companion Companion = new Companion();

    public final boolean blocked;

    public final int remaining;

    /** Used by the generated serializer; {@code seen} flags the fields that were decoded. */
    public Blocking(final int seen, final int remaining, final boolean blocked) {
        // Bit 1 of seen marks blocked as decoded; for example, seen=2 keeps blocked false but
        // copies remaining.
        if ((seen & 1) == 0) {
            this.blocked = false;
        } else {
            this.blocked = blocked;
        }
        if ((seen & 2) == 0) {
            this.remaining = 0;
        } else {
            this.remaining = remaining;
        }
    }

    public Blocking() {
        this.blocked = false;
        this.remaining = 0;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Blocking)) {
            return false;
        }
        final Blocking blocking = (Blocking) other;
        if (this.blocked != blocking.blocked) {
            return false;
        }
        if (this.remaining != blocking.remaining) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds remaining's hash to 31 times the flag's hash, so (true, 5) gives 5 + 1231*31 =
        // 38166.
        return Integer.hashCode(this.remaining)
                + Boolean.hashCode(this.blocked) * 31;
    }

    @Override
    public final String toString() {
        return "Blocking(blocked=" + this.blocked + ", remaining=" + this.remaining + ")";
    }

    /** Kotlin companion object of this serializable class (holds no members here). */
    public static final class Companion {
    }
}
