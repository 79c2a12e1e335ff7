package lists;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Content type of the lazy-list row at an index. The lists give no content type, so every row gets
 * null. Kind 1 is the tasks list and kind 9 the rewards list.
 */
public final class ItemKeyLambda implements Function1 {
    public final int kind;
    public final List items;

    public ItemKeyLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
