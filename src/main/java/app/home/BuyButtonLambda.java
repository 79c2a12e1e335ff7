/*
 * Composable body of a buy button for one reward. Unless Compose lets it skip, it remembers a
 * click handler built from the purchase callback, the reward and the selected-reward state, then
 * draws a Button labelled with ButtonStyles.yesLabel. Only the callback and the reward key the
 * remembered handler, so the handler is rebuilt only when one of those two changes.
 */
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

public final class BuyButtonLambda implements Function2<Composer, Number, Unit> {
    public final Function1 onBuy;
    public final RewardItem item;
    public final MutableState selectedReward;

    public BuyButtonLambda(Function1 onBuyReward, RewardItem rewardItem, MutableState selectedReward) {
        this.onBuy = onBuyReward;
        this.item = rewardItem;
        this.selectedReward = selectedReward;
    }

    @Override // Function2
    public final Unit invoke(Composer composer, Number changed) {
        // The body is skipped when the low two bits of changed equal 2 and the composer is
        // skipping. For example, changed 6 gives 6 & 3 = 2 and can skip, while changed 3 gives 3
        // and always draws.
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(521709746);
            Function1 onBuyReward = this.onBuy;
            boolean onBuyRewardChanged = composer.changed(onBuyReward);
            RewardItem rewardItem = this.item;
            // selectedReward is not part of the key. A new MutableState with the same handler and item keeps the
            // earlier PinActions.
            boolean keysChanged = onBuyRewardChanged | composer.changed(rewardItem);
            Object handler = composer.rememberedValue();
            // The Composer.Companion.getEmpty() test catches the first composition at this slot,
            // so a handler is created even when neither key reports a change.
            if (keysChanged || handler == Composer.Companion.getEmpty()) {
                handler = new PinActions(onBuyReward, rewardItem, this.selectedReward, 2);
                composer.updateRememberedValue(handler);
            }
            Function0 onClick = (Function0) handler;
            composer.endReplaceGroup();
            Modifier modifier = androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 64, Float.NaN);
            ButtonKt.Button(onClick, modifier, false, null, null, null, null, null, null, ButtonStyles.yesLabel, composer, 805306416, 508);
        }
        return Unit.INSTANCE;
    }
}
