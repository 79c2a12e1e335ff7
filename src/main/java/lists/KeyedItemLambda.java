package lists;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Key of the lazy-list row at an index: the key function applied to the item there. Kind 13 is the
 * rewards list and kind 14 the tasks list; both read the key the same way.
 */
public final class KeyedItemLambda implements Function1 {
    public final Function1 key;
    public final int kind;
    public final List items;

    public KeyedItemLambda(Function1 key, int kind, List items) {
        this.key = key;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.key.invoke(this.items.get(((Number) index).intValue()));
    }
}
