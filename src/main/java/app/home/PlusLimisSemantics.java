package app.home;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Semantics block whose text comes from the amount. An amount of 5 gives "Bravo, plus 5 Limis".
 */
public final class PlusLimisSemantics implements Function1 {
    public final int amount;

    public PlusLimisSemantics(int i) {
        this.amount = i;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semantics, "Bravo, plus " + this.amount + " Limis");
        return Unit.INSTANCE;
    }
}
