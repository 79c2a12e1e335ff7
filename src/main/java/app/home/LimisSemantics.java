/*
 * Sets the accessibility description of a shop reward: the reward title, its token cost followed
 * by "Limis.", and a French hint chosen by whether the reward is affordable. For example, a title
 * "Vélo" costing 30 with affordable false reads "Vélo, 30 Limis. Il te manque des Limis."
 */
package app.home;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import child.data.RewardItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LimisSemantics implements Function1 {
    public final RewardItem item;
    public final boolean affordable;

    public LimisSemantics(RewardItem item, boolean affordable) {
        this.item = item;
        this.affordable = affordable;
    }

    @Override // Function1
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        RewardItem item = this.item;
        String name = item.title;
        String hint = this.affordable ? "Tu peux l’acheter." : "Il te manque des Limis.";
        SemanticsPropertiesKt.setContentDescription(semantics, name + ", " + item.costTokens + " Limis. " + hint);
        return Unit.INSTANCE;
    }
}
