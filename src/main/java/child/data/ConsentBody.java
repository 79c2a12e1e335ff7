/*
 * An immutable wrapper around a single version string. It is built directly through the
 * one-argument constructor, which rejects null, or by ConsentBodySerializer through the
 * constructor that takes a mask. Equality and hash depend only on version.
 */
package child.data;

import app.util.HashUtils;
import child.data.ConsentBody.Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ConsentBody {
    public final String version;
    public static final Companion Companion = new Companion();

    // constructor for the serializer; the bits of seen mark the decoded fields
    public ConsentBody(String version, int seen) {
        // Bit 1 must be set, meaning version was decoded. A mask of 0 throws a missing-field
        // exception.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ConsentBodySerializer.INSTANCE.getDescriptor());
            // This line is not reached, because the call above always throws.
            throw null;
        }
        this.version = version;
    }

    public ConsentBody(String version) {
        // A null version is rejected before the field is set.
        Intrinsics.checkNotNullParameter(version, "version");
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (ConsentBody.this == other) {
            return true;
        } else if (!(other instanceof ConsentBody)) {
            return false;
        } else {
            ConsentBody that = (ConsentBody) other;
            return Intrinsics.areEqual(ConsentBody.this.version, that.version);
        }
    }

    @Override
    public final int hashCode() {
        // The hash is exactly the version string's hash.
        return ConsentBody.this.version.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("ConsentBody(version="), ConsentBody.this.version, ")");
    }

    /** Kotlin companion object of this serializable class (holds no members here). */
    public static final class Companion {
    }
}
