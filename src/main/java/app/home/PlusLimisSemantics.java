/*
 * Sets the accessibility description for a reward gain to "Bravo, plus N Limis", with the amount
 * inserted as is. For example, an amount of 5 reads "Bravo, plus 5 Limis", and a negative amount
 * keeps its minus sign.
 */
package app.home;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlusLimisSemantics implements Function1 {
    public final int amount;

    public PlusLimisSemantics(int amount) {
        this.amount = amount;
    }

    @Override // Function1
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semantics, "Bravo, plus " + this.amount + " Limis");
        return Unit.INSTANCE;
    }
}
