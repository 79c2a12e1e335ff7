/*
 * Compose calls invoke to redraw one permission checklist item, passing a composer and flags, and
 * this class replays SetupScreens.PermissionItem with the seven values captured at construction.
 * The fields hold exactly those arguments, so a redraw shows what the item showed before.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import family.setup.SetupScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls one permission checklist item again with the captured values. The incoming flags are only
 * cast; the captured changed value gets bit 0 set.
 */
public final class PermissionItemBlock implements Function2 {
    public final int number;
    public final String title;
    public final String description;
    public final boolean done;
    public final String actionLabel;
    public final Function0 onAction;
    /**
     * The changed flags of the item's first call, reused on every replay.
     */
    public final int changed;

    public PermissionItemBlock(int number, String title, String description, boolean done, String actionLabel, Function0 onAction, int changed) {
        this.number = number;
        this.title = title;
        this.description = description;
        this.done = done;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).getClass();
        // updateChangedFlags turns the captured flags, with bit 0 set, into the changed argument
        // PermissionItem receives.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SetupScreens.PermissionItem(this.number, this.title, this.description, this.done, this.actionLabel, this.onAction, (Composer) composerArg, flags);
        return Unit.INSTANCE;
    }
}
