/*
 * Fills an OutlinedButton row with one label built from minutes, so 15 gives "15 min". The label
 * goes to i1_2.b with a 20 sp size, and every kind runs the same code.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import E.i1_2;

public final class OutlinedButtonContent implements Function3 {

    public final int kind;
    public final int minutes;

    public OutlinedButtonContent(int minutes, int kind) {
        this.kind = kind;
        this.minutes = minutes;
    }


    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // changed arrives boxed. Casting to Number rather than Integer accepts any numeric box.
        int changed = ((Number) changedObject).intValue();

        switch (kind) {
            case 0: {
                // A null scope fails here before anything is drawn.
                Intrinsics.checkNotNullParameter((RowScope) scope, "$this$OutlinedButton");
                // Drawing is skipped only when (changed & 17) equals 16 and composer.getSkipping() is true.
                // In that case composer.skipToGroupEnd() runs instead.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    i1_2.b(minutes + " min", null, 0L, TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3456, 118774);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        // Reached for any kind other than 0. The null check and the call repeat case 0 exactly.
        Intrinsics.checkNotNullParameter((RowScope) scope, "$this$OutlinedButton");
        // With changed 16, 16 & 17 is 16, so skipping is possible. With 17 or 0, the label is
        // always drawn.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            i1_2.b(minutes + " min", null, 0L, TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3456, 118774);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
