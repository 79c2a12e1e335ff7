/*
 * A no-argument action that hands one string from a captured TaskItem to a one-argument callback:
 * the item's id for kind 0, and its title for any other kind.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import child.data.TaskItem;

public final class LazyTextAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final TaskItem item;

    /**
     * Arguments come in the order callback, item, kind, unlike the field order, so the kind must
     * be passed last.
     */
    public LazyTextAction(Function1 callback, TaskItem item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        TaskItem taskItem = this.item;
        switch (kind) {
            case 0: {
                String id = taskItem.id;
                this.callback.invoke(id);
                return Unit.INSTANCE;
            }
            default: {
                String title = taskItem.title;
                this.callback.invoke(title);
                return Unit.INSTANCE;
            }
        }
    }
}
