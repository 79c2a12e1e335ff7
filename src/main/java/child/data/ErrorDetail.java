/*
 * Holds an optional error code and message, both strings. The mask constructor sets each field
 * from its argument only when the matching bit is set and otherwise leaves it null, so any subset
 * of the two keys decodes. equals, hashCode and toString cover both fields and treat null as a
 * normal value.
 */
package child.data;

import child.data.ErrorDetail.Companion;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorDetail {
    public final String code;
    public final String message;

    public static final Companion Companion = new Companion();

    /**
     * Bit 0 is code and bit 1 is message; e.g. seen0 = 2 gives a null code and the given message.
     */
    public ErrorDetail(int seen0, String code, String message) {
        if ((seen0 & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seen0 & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorDetail)) {
            return false;
        }
        ErrorDetail that = (ErrorDetail) other;
        if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String code = this.code;
        // A null field adds 0; e.g. both null gives 0 * 31 + 0 = 0.
        int hash = (code == null ? 0 : code.hashCode()) * 31;
        String message = this.message;
        return hash + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ErrorDetail(code=" + this.code + ", message=" + this.message + ")";
    }

    /** Kotlin companion object of this serializable class (holds no members here). */
    public static final class Companion {
    }
}
