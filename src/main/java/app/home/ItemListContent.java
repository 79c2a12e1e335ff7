/*
 * Builds the item list of a LazyColumn from deviceState.rewards, handing each row the list, the
 * device state, the sizes and the shared selectedReward state through a RewardItemContent. Keys
 * and content types come from helper lambdas built over the same list, so every index the lazy
 * list asks for refers to the same reward in all three.
 */
package app.home;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.prefs.DisplayPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lists.KeyedItemLambda;
import lists.ItemKeyLambda;

import app.ui.ButtonContentLambda;

import app.ui.SemanticsMapper;

import child.data.DeviceState;

import androidx.compose.runtime.MutableState;

import java.util.List;

/**
 * Fills a lazy column from the rewards list of the given device state. Each row also gets the
 * display sizes and the selected-reward state.
 */
public final class ItemListContent implements Function1 {
    public final DeviceState deviceState;
    public final DisplayPrefs sizes;
    public final MutableState selectedReward;

    public ItemListContent(DeviceState deviceState, DisplayPrefs sizes, MutableState selectedReward) {
        this.deviceState = deviceState;
        this.sizes = sizes;
        this.selectedReward = selectedReward;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        DeviceState deviceState = this.deviceState;
        // Checked once before building items; the items call below still runs, with a count of 0,
        // when the list is empty.
        boolean isEmpty = deviceState.rewards.isEmpty();
        DisplayPrefs sizes = this.sizes;
        // An empty list still gets a single placeholder item.
        if (isEmpty) {
            // The placeholder content is kind 3 of ButtonContentLambda, given only the sizes.
            ButtonContentLambda buttonContentLambda = new ButtonContentLambda(3, sizes);
            s.f.a(scope, ComposableLambdaKt.composableLambdaInstance(1848693458, true, buttonContentLambda));
        }
        SemanticsMapper semanticsMapper = new SemanticsMapper(7);
        List rewards = deviceState.rewards;
        int size = rewards.size();
        KeyedItemLambda keyFactory = new KeyedItemLambda(semanticsMapper, 13, rewards);
        ItemKeyLambda contentType = new ItemKeyLambda(9, rewards);
        RewardItemContent rowContent = new RewardItemContent(rewards, deviceState, sizes, this.selectedReward);
        Function4 itemContent = ComposableLambdaKt.composableLambdaInstance(-632812321, true, rowContent);
        // scope.items takes the count, a key lambda, a content-type lambda and the row content, in
        // that order.
        scope.items(size, keyFactory, contentType, itemContent);
        return Unit.INSTANCE;
    }
}
