package app.home;

import actions.RewardActions;
import child.data.RewardItem;
import E.v0_2;
import H.c0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Buy button for one reward. The click handler is rebuilt only when onBuyReward or the reward item
 * changes.
 */
public final class BuyButtonLambda implements Function2<H.p_2, Number, Unit> {
    public final Function1 onClick;
    public final RewardItem item;
    public final c0_2 state;

    public BuyButtonLambda(Function1 onBuyReward, RewardItem rewardItem, c0_2 c0_2Var) {
        this.onClick = onBuyReward;
        this.item = rewardItem;
        this.state = c0_2Var;
    }

    @Override // Function2
    public final Unit invoke(H.p_2 composer, Number num) {
        if ((num.intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            composer.Q(521709746);
            Function1 onBuyReward = this.onClick;
            boolean changed = composer.f(onBuyReward);
            RewardItem rewardItem = this.item;
            // state is not part of the key. A new c0_2 with the same handler and item keeps the
            // earlier RewardActions.
            boolean changed2 = changed | composer.f(rewardItem);
            Object o3 = composer.G();
            if (changed2 || o3 == H.l_2.a) {
                o3 = new RewardActions(onBuyReward, rewardItem, this.state, 2);
                composer.a0(o3);
            }
            Function0 onClick = (Function0) o3;
            composer.p(false);
            T.o_2 modifier = androidx.compose.foundation.layout.c_2.d(T.l_2.a, 64, Float.NaN);
            v0_2.b(onClick, modifier, false, null, null, null, null, null, null, HomeSingletons.buyButtonContent, composer, 805306416, 508);
        }
        return Unit.INSTANCE;
    }
}
