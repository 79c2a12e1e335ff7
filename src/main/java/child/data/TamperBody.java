/*
 * Immutable holder of a single required kind string. The two-argument constructor, called by
 * TamperBodySerializer, fails through PluginExceptionsKt.throwMissingFieldException when mask bit
 * 0x1 is clear, meaning kind was absent; the one-argument constructor instead rejects a null kind
 * through Intrinsics.
 */
package child.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import child.data.TamperBody.Companion;

public final class TamperBody {
    public static final Companion Companion;
    public final String kind;

    static {
        Companion = new Companion();
    }

    public TamperBody(final String kind, final int mask) {
        if ((mask & 0x1) == 0x0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, TamperBodySerializer.INSTANCE.getDescriptor());
            // The throw after the exception helper means construction never completes when kind is
            // missing.
            throw null;
        }
        this.kind = kind;
    }

    public TamperBody(final String kind) {
        Intrinsics.checkNotNullParameter((Object)kind, "kind");
        this.kind = kind;
    }

    public final boolean equals(final Object o) {
        return this == o || (o instanceof TamperBody && Intrinsics.areEqual((Object)this.kind, (Object)((TamperBody)o).kind));
    }

    public final int hashCode() {
        // Hash is the kind string's hash alone, matching equals, which compares only kind.
        return this.kind.hashCode();
    }

    @Override
    public final String toString() {
        return app.util.HashUtils.appendAndBuild(new StringBuilder("TamperBody(kind="), this.kind, ")");
    }

    /** Kotlin companion object of this serializable class (holds no members here). */
    public static final class Companion {
    }
}
