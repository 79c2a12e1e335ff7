package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.prefs.DisplayPrefs;
import kotlin.jvm.functions.Function1;
import app.util.ComposeHelpers;

import child.data.HomeData;

/**
 * Forwards the captured header, detail and both handlers to TasksTab in constructor order. The
 * changed value gets bit 0 set, so 0 becomes 1.
 */
public final class StepActionContent implements Function2 {
    public final HomeData header;
    public final DisplayPrefs detail;
    public final Function1 first;
    public final Function1 second;
    public final int changed;

    public StepActionContent(HomeData header, DisplayPrefs detail, Function1 first, Function1 second, int changed) {
        this.header = header;
        this.detail = detail;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeHelpers.TasksTab(this.header, this.detail, this.first, this.second, composer, flags);
        return Unit.INSTANCE;
    }
}
