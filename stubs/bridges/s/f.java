// Bridge (stubs/bridges): s.f.a(scope, content) is LazyListScope.item(key = null, contentType = null,
// content) in the static $default form R8 left in the LazyColumn content lambdas (app/home
// ItemListContent, HomeLazyColumnContent): item$default is a synthetic method, which javac cannot call.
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
