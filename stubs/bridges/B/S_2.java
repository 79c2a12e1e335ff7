// Compile-only stand-in (stubs/bridges) for the library internal R8 class B.S_2 (the restart lambda of that box), reached only from
// the dead library copy in family/setup/SetupScreens (ContentBox); nothing in the app runs it.
package B;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class S_2 implements Function2<Composer, Integer, Unit> {
    public S_2(Modifier modifier, Object content, int changed, int defaults) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        throw new UnsupportedOperationException();
    }
}
