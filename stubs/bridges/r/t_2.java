// Bridge (stubs/bridges): r.t_2.a is ColumnKt.columnMeasurePolicy (a @PublishedApi internal
// composable, the measure policy inside the inline Column), called from the hand-expanded Kotlin
// (PinActivity.PinScreen, SetupScreens), which can neither name it nor call a @Composable.
package r;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class t_2 {
    private t_2() {
    }

    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
