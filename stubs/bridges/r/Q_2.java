// Bridge (stubs/bridges): r.Q_2.a is RowKt.rowMeasurePolicy (a @PublishedApi internal composable, the
// measure policy inside the inline Row), called from the hand-expanded Kotlin (SetupScreens), which can
// neither name it nor call a @Composable.
package r;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class Q_2 {
    private Q_2() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
