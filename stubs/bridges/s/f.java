// Bridge (stubs/bridges): s.f.a(scope, content) is LazyListScope.item(key = null, contentType = null,
// content), the static $default form R8 left in the LazyColumn content lambdas.
package s;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

public final class f {
    private f() {
    }

    public static void a(LazyListScope scope, Function3 content) {
        scope.item(null, null, content);
    }
}
