/*
 * Sets the accessibility content description of a node to "Fait" when done is true and to "À
 * faire" otherwise.
 */
package app.home;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class SemanticsLabelAction implements Function1 {
    public final boolean done;

    public SemanticsLabelAction(boolean done) {
        this.done = done;
    }

    @Override
    public final Object invoke(Object receiverArg) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) receiverArg;
        // A null receiver throws before the description is set, and the exception message names
        // the semantics receiver.
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(receiver, this.done ? "Fait" : "À faire");
        return Unit.INSTANCE;
    }
}
