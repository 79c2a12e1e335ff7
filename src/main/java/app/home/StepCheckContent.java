/*
 * Re-invokes ComposeHelpers.TaskCard with a captured task item, display sizes, two one-argument
 * handlers and the ignoreSchedule flag.
 */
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
 * Calls TaskCard again with the captured item, sizes, both handlers and ignoreSchedule flag. Incoming
 * flags are only cast, and changed gets bit 0 set, so 4 becomes 5.
 */
public final class StepCheckContent implements Function2 {
    public final TaskItem item;
    public final DisplayPrefs sizes;
    /**
     * first and second share the type Function1, so swapping them at construction still compiles
     * but hands TaskCard the handlers in reversed slots.
     */
    public final Function1 first;
    public final Function1 second;
    /**
     * Passed to TaskCard as is, just before the composer.
     */
    public final boolean ignoreSchedule;
    public final int changed;

    /**
     * Arguments follow the field order, with changed last.
     */
    public StepCheckContent(TaskItem item, DisplayPrefs sizes, Function1 first, Function1 second, boolean ignoreSchedule, int changed) {
        this.item = item;
        this.sizes = sizes;
        this.first = first;
        this.second = second;
        this.ignoreSchedule = ignoreSchedule;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).getClass();
        // Bit 0 is the only bit changed here; every other bit of changed passes to
        // updateChangedFlags as given.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeHelpers.TaskCard(this.item, this.sizes, this.first, this.second, this.ignoreSchedule, (Composer) composerArg, flags);
        return Unit.INSTANCE;
    }
}
