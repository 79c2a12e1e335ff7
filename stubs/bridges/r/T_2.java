// Bridge (stubs/bridges): r.T_2 is R8's name for RowScopeInstance inside the inline Row body:
// a = the instance, a(scope, modifier) = RowScope.weight(modifier, 1f, fill = true).
package r;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class T_2 {
    public static final RowScope a = RowScopeInstance.INSTANCE;

    private T_2() {
    }

    public static Modifier a(RowScope scope, Modifier modifier) {
        return scope.weight(modifier, 1.0f, true);
    }
}
