package app.home;

import child.data.RewardItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Semantics text for a reward. Name "Ballon", price 30 and affordable gives "Ballon, 30 Limis. Tu
 * peux l’acheter."
 */
public final class LimisSemantics implements Function1 {
    public final RewardItem item;
    public final boolean affordable;

    public LimisSemantics(RewardItem item, boolean z) {
        this.item = item;
        this.affordable = z;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        y0.j_2 semantics = (y0.j_2) obj;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        RewardItem item = this.item;
        String name = item.name;
        String hint = this.affordable ? "Tu peux l’acheter." : "Il te manque des Limis.";
        y0.t_2.d(semantics, name + ", " + item.price + " Limis. " + hint);
        return Unit.INSTANCE;
    }
}
