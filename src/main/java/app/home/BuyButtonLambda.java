package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.PinActions;
import child.data.RewardItem;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Buy button for one reward. The click handler is rebuilt only when onBuyReward or the reward item
 * changes.
 */
public final class BuyButtonLambda implements Function2<Composer, Number, Unit> {
    public final Function1 onClick;
    public final RewardItem item;
    public final MutableState state;

    public BuyButtonLambda(Function1 onBuyReward, RewardItem rewardItem, MutableState c0_2Var) {
        this.onClick = onBuyReward;
        this.item = rewardItem;
        this.state = c0_2Var;
    }

    @Override // Function2
    public final Unit invoke(Composer composer, Number num) {
        if ((num.intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(521709746);
            Function1 onBuyReward = this.onClick;
            boolean changed = composer.changed(onBuyReward);
            RewardItem rewardItem = this.item;
            // state is not part of the key. A new MutableState with the same handler and item keeps the
            // earlier PinActions.
            boolean changed2 = changed | composer.changed(rewardItem);
            Object o3 = composer.rememberedValue();
            if (changed2 || o3 == Composer.Companion.getEmpty()) {
                o3 = new PinActions(onBuyReward, rewardItem, this.state, 2);
                composer.updateRememberedValue(o3);
            }
            Function0 onClick = (Function0) o3;
            composer.endReplaceGroup();
            Modifier modifier = androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 64, Float.NaN);
            ButtonKt.Button(onClick, modifier, false, null, null, null, null, null, null, ButtonStyles.secondaryStyle, composer, 805306416, 508);
        }
        return Unit.INSTANCE;
    }
}
