package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.prefs.DisplayPrefs;
import app.util.ComposeHelpers;
import child.data.DeviceState;
import child.data.RewardItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Row content of the shop list: the reward card for the reward at the row's index, with the
 * balance it is compared to and the selected-reward state its tap fills.
 */
public final class RewardItemContent implements Function4 {
    public final List items;
    public final DeviceState state;
    public final DisplayPrefs sizes;
    public final MutableState selected;

    public RewardItemContent(List items, DeviceState state, DisplayPrefs sizes, MutableState selected) {
        this.items = items;
        this.state = state;
        this.sizes = sizes;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        RewardItem reward = (RewardItem) this.items.get(((Number) indexArg).intValue());
        ComposeHelpers.RewardCard(reward, this.state.balance, this.sizes, this.selected, (Composer) composerArg, 0);
        return Unit.INSTANCE;
    }
}
