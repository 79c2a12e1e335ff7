package app.home;

import androidx.compose.runtime.Composer;
import app.prefs.DisplayPrefs;
import app.util.ComposeHelpers;
import child.data.TaskItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Row content of the task list: the task card for the task at the row's index. changedDay turns
 * off the schedule checks, since the stored day is not today.
 */
public final class TaskItemContent implements Function4 {
    public final List items;
    public final DisplayPrefs sizes;
    public final Function1 onTaskTap;
    public final Function1 onSpeak;
    public final boolean changedDay;

    public TaskItemContent(List items, DisplayPrefs sizes, Function1 onTaskTap, Function1 onSpeak, boolean changedDay) {
        this.items = items;
        this.sizes = sizes;
        this.onTaskTap = onTaskTap;
        this.onSpeak = onSpeak;
        this.changedDay = changedDay;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        TaskItem task = (TaskItem) this.items.get(((Number) indexArg).intValue());
        ComposeHelpers.TaskCard(task, this.sizes, this.onTaskTap, this.onSpeak, this.changedDay, (Composer) composerArg, 0);
        return Unit.INSTANCE;
    }
}
