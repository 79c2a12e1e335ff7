/*
 * Fills a LazyColumn with the home task list. When the list is empty it first adds one placeholder
 * item drawn by NavBarItemContent variant 1. It then adds one row per element of items, with keys,
 * content types and row bodies supplied by separate lambdas. Whether the stored day differs from
 * today is computed once and handed to every row through TaskItemContent.
 */
package app.home;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.SemanticsMapper;
import child.data.HomeData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import lists.ItemKeyLambda;
import lists.KeyedItemLambda;
import app.prefs.DisplayPrefs;
import java.time.LocalDate;
import java.util.ArrayList;

public final class HomeLazyColumnContent implements Function1<LazyListScope, Unit> {
    public final ArrayList items;
    public final HomeData uiState;
    public final DisplayPrefs sizes;
    public final Function1 onTaskTap;
    public final Function1 onSpeak;

    public HomeLazyColumnContent(ArrayList items, HomeData uiState, DisplayPrefs sizes, Function1 onTaskTap, Function1 onSpeak) {
        this.items = items;
        this.uiState = uiState;
        this.sizes = sizes;
        this.onTaskTap = onTaskTap;
        this.onSpeak = onSpeak;
    }

    @Override // Function1
    public final Unit invoke(LazyListScope lazyColumn) {
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        ArrayList items = this.items;
        boolean empty = items.isEmpty();
        DisplayPrefs sizes = this.sizes;
        HomeData uiState = this.uiState;
        // The placeholder does not end the method. items() still runs afterwards with a count of
        // 0, which adds no rows.
        if (empty) {
            // Single placeholder row when there is nothing to list
            s.f.a(lazyColumn, ComposableLambdaKt.composableLambdaInstance(1703432075, true, new NavBarItemContent(uiState, 1, sizes)));
        }
        // True when the stored day is not today
        boolean changedDay = !Intrinsics.areEqual(uiState.state.day.date, LocalDate.now().toString());
        SemanticsMapper keys = new SemanticsMapper(6);
        int size = items.size();
        // The arguments follow LazyListScope.items(count, key, contentType, itemContent):
        // KeyedItemLambda gives the keys, ItemKeyLambda the content types, and TaskItemContent the
        // row body. All three read the same items list.
        lazyColumn.items(size, new KeyedItemLambda(keys, 14, items), new ItemKeyLambda(1, items), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new TaskItemContent(items, sizes, this.onTaskTap, this.onSpeak, changedDay)));
        return Unit.INSTANCE;
    }
}
