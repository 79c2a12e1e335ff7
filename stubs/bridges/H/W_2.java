// Bridge (stubs/bridges): H.W_2.k is StructuralEqualityPolicy.INSTANCE (a package-private object),
// the policy structuralEqualityPolicy() returns.
package H;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class W_2 {
    public static final SnapshotMutationPolicy k = SnapshotStateKt.structuralEqualityPolicy();

    private W_2() {
    }
}
