// Bridge (stubs/bridges): r.T_2.a is RowScopeInstance (an internal object: Kotlin cannot name it), the
// RowScope of the inline Row body that the hand-expanded SetupScreens.PermissionItem writes out.
package r;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class T_2 {
    public static final RowScope a = RowScopeInstance.INSTANCE;

    private T_2() {
    }
}
