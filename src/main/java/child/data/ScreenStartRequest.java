/*
 * Immutable request made of a required package name and an optional Integer offlineSeconds,
 * serialized by ScreenStartRequestSerializer. Decoding requires packageName to be present and
 * leaves offlineSeconds null when it is absent. The public constructor rejects a null packageName.
 * Equality, hashing and the text form use both fields.
 */
package child.data;

import child.data.ScreenStartRequest.Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ScreenStartRequest {

    public static final Companion Companion = new Companion();



    public final String packageName;

    /**
     * Boxed so that it can be null, which is also its value when decoding finds no such field.
     */
    public final Integer offlineSeconds;

    /** Used by the generated serializer; {@code seen} flags the fields that were decoded. */
    public ScreenStartRequest(final int seen, final String packageName, final Integer offlineSeconds) {
        // Only bit 1, packageName, is required. For example, seen=2 throws a missing-field
        // exception, while seen=1 builds a request with a null offlineSeconds.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ScreenStartRequestSerializer.INSTANCE.getDescriptor());
            // Never reached, since the call above throws; it ends the branch for the compiler.
            throw null;
        }
        this.packageName = packageName;
        if ((seen & 2) == 0) {
            this.offlineSeconds = null;
        } else {
            this.offlineSeconds = offlineSeconds;
        }
    }

    public ScreenStartRequest(final String packageName, final Integer offlineSeconds) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.packageName = packageName;
        this.offlineSeconds = offlineSeconds;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenStartRequest)) {
            return false;
        }
        final ScreenStartRequest screenStartRequest = (ScreenStartRequest) other;
        final String otherPackageName = screenStartRequest.packageName;
        if (!Intrinsics.areEqual(this.packageName, otherPackageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offlineSeconds, screenStartRequest.offlineSeconds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int result = this.packageName.hashCode();
        final Integer offlineSeconds = this.offlineSeconds;
        // For example, a null offlineSeconds adds 0, so the hash is just 31 times the package
        // name's hash.
        return result * 31 + ((offlineSeconds == null) ? 0 : offlineSeconds.hashCode());
    }

    @Override
    public final String toString() {
        return "ScreenStartRequest(packageName=" + this.packageName + ", offlineSeconds="
                + this.offlineSeconds + ")";
    }

    /** Kotlin companion object of this serializable class (holds no members here). */
    public static final class Companion {
    }
}
