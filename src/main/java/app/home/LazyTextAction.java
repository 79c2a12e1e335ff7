package app.home;

import child.data.TaskItem;

/**
 * Hands one string from the item to the callback: kind 0 passes its id, and any other kind passes
 * its title. The field is read only when the action runs.
 */
public final class LazyTextAction implements X2.a_2 {
    public final int kind;
    public final X2.c_2 callback;
    public final TaskItem item;

    public LazyTextAction(X2.c_2 callback, TaskItem item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        TaskItem taskItem = this.item;
        switch (kind) {
            case 0: {
                String id = taskItem.id;
                this.callback.i(id);
                return K2.z_2.a;
            }
            default: {
                String title = taskItem.title;
                this.callback.i(title);
                return K2.z_2.a;
            }
        }
    }
}
