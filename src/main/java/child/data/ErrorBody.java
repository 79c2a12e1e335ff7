/*
 * Wraps an optional ErrorDetail decoded by ErrorBodySerializer. The only constructor is the mask
 * one, so an absent error key leaves error null. equals, hashCode and toString all work from that
 * single field, and a null error hashes to 0.
 */
package child.data;

import child.data.ErrorBody.Companion;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorBody {
    public final ErrorDetail error;

    public static final Companion Companion = new Companion();

    /**
     * Bit 0 of seen0 set means the error key was present, though its decoded value may still be
     * null.
     */
    public ErrorBody(int seen0, ErrorDetail error) {
        if ((seen0 & 1) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorBody)) {
            return false;
        }
        ErrorBody that = (ErrorBody) other;
        if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ErrorDetail errorDetail = this.error;
        return errorDetail == null ? 0 : errorDetail.hashCode();
    }

    @Override
    public final String toString() {
        return "ErrorBody(error=" + this.error + ")";
    }

    /** Kotlin companion object of this serializable class (holds no members here). */
    public static final class Companion {
    }
}
