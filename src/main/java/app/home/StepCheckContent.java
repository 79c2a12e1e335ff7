package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.prefs.DisplayPrefs;
import kotlin.jvm.functions.Function1;
import app.util.ComposeHelpers;

import child.data.TaskItem;

/**
 * Calls TaskCard again with the captured item, state, both handlers and enabled flag. Incoming
 * flags are only cast, and changed gets bit 0 set, so 4 becomes 5.
 */
public final class StepCheckContent implements Function2 {
    public final TaskItem item;
    public final DisplayPrefs state;
    public final Function1 first;
    public final Function1 second;
    public final boolean enabled;
    public final int changed;

    public StepCheckContent(TaskItem item, DisplayPrefs state, Function1 first, Function1 second, boolean enabled, int changed) {
        this.item = item;
        this.state = state;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeHelpers.TaskCard(this.item, this.state, this.first, this.second, this.enabled, (Composer) composerArg, flags);
        return Unit.INSTANCE;
    }
}
