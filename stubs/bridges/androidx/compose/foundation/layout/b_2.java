// Bridge (stubs/bridges): androidx.compose.foundation.layout.b_2 is R8's name for BoxScopeInstance
// inside the inline Box body: a = the instance, a(alignment) = BoxScope.align(Modifier, alignment)
// with R8's constant receiver Modifier.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public Modifier a(Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }
}
