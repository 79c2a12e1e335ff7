/*
 * Re-invokes Strings.Step with the enabled flag, title and action captured at construction, and
 * ignores the incoming flags beyond casting them to Integer.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.widgets.Strings;

public final class StepContent implements Function2 {
    public final boolean enabled;
    public final String title;
    public final Function0 action;
    public final int changed;

    public StepContent(boolean enabled, String title, Function0 action, int changed) {
        this.enabled = enabled;
        this.title = title;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The captured changed value gets bit 0 set before updateChangedFlags, so 2 becomes 3; its
        // other bits pass through as given.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Strings.Step(this.enabled, this.title, this.action, composer, flags);
        return Unit.INSTANCE;
    }
}
