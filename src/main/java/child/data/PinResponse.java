/*
 * Immutable result of a PIN check, normally built by PinResponseSerializer with a bit mask telling
 * which fields the input held. Only ok is required; an absent grace, attempts or lock count
 * becomes 0 and an absent reason becomes null. Equality, hash and text form cover all five fields.
 */
package child.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import child.data.PinResponse.Companion;

public final class PinResponse {
    public static final Companion Companion;
    public final int attemptsLeft;
    public final int graceSeconds;
    public final int lockedSeconds;
    public final boolean ok;
    public final String reason;

    static {
        Companion = new Companion();
    }

    /**
     * Mask bits follow field order: 0x1 ok, 0x2 graceSeconds, 0x4 reason, 0x8 attemptsLeft, 0x10
     * lockedSeconds. For example mask 0x3 keeps ok and graceSeconds and sets reason to null and
     * both counts to 0, ignoring the values passed for them.
     */
    public PinResponse(final int mask, final boolean ok, int graceSeconds, final String reason, int attemptsLeft, int lockedSeconds) {
        // Without bit 0x1 the missing field is reported through PluginExceptionsKt.throwMissingFieldException, and the following throw
        // makes sure construction never completes.
        if ((mask & 0x1) == 0x0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, PinResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ok = ok;
        if ((mask & 0x2) == 0x0) {
            this.graceSeconds = 0;
        }
        else {
            this.graceSeconds = graceSeconds;
        }
        if ((mask & 0x4) == 0x0) {
            this.reason = null;
        }
        else {
            this.reason = reason;
        }
        if ((mask & 0x8) == 0x0) {
            this.attemptsLeft = 0;
        }
        else {
            this.attemptsLeft = attemptsLeft;
        }
        if ((mask & 0x10) == 0x0) {
            this.lockedSeconds = 0;
            // Returning here keeps the final lockedSeconds assigned exactly once on each path.
            return;
        }
        this.lockedSeconds = lockedSeconds;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PinResponse)) {
            return false;
        }
        final PinResponse pinResponse = (PinResponse)o;
        return this.ok == pinResponse.ok && this.graceSeconds == pinResponse.graceSeconds && Intrinsics.areEqual((Object)this.reason, (Object)pinResponse.reason) && this.attemptsLeft == pinResponse.attemptsLeft && this.lockedSeconds == pinResponse.lockedSeconds;
    }

    public final int hashCode() {
        // The hash folds the fields in declaration order with multiplier 31, starting from ok.
        final int okHash = Boolean.hashCode(this.ok) * 31;
        final int graceHash = app.util.HashUtils.combineInt(this.graceSeconds, okHash, 31);
        final String reason = this.reason;
        // A null reason contributes 0 to the hash, the same way null compares equal to null in
        // equals.
        int hashCode = 0;
        if (reason == null) {
            hashCode = 0;
        }
        else {
            hashCode = reason.hashCode();
        }
        final int reasonHash = (graceHash + hashCode) * 31;
        final int attemptsHash = app.util.HashUtils.combineInt(this.attemptsLeft, reasonHash, 31);
        // lockedSeconds is added last without a further multiply, so it only shifts the final sum.
        return Integer.hashCode(this.lockedSeconds) + attemptsHash;
    }

    @Override
    public final String toString() {
        return "PinResponse(ok=" + this.ok + ", graceSeconds=" + this.graceSeconds + ", reason=" + this.reason + ", attemptsLeft=" + this.attemptsLeft + ", lockedSeconds=" + this.lockedSeconds + ")";
    }

    /** Kotlin companion object of this serializable class (holds no members here). */
    public static final class Companion {
    }
}
