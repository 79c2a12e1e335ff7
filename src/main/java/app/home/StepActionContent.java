/*
 * Re-invokes ComposeHelpers.TasksTab with a captured HomeData, display sizes and two one-argument
 * handlers.
 */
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
 * Forwards the captured uiState, sizes and both handlers to TasksTab in constructor order. The
 * changed value gets bit 0 set, so 0 becomes 1.
 */
public final class StepActionContent implements Function2 {
    public final HomeData uiState;
    public final DisplayPrefs sizes;
    /**
     * The two handlers share a type, so their order must match the parameters of TasksTab: first
     * goes in the third slot and second in the fourth.
     */
    public final Function1 first;
    public final Function1 second;
    public final int changed;

    public StepActionContent(HomeData uiState, DisplayPrefs sizes, Function1 first, Function1 second, int changed) {
        this.uiState = uiState;
        this.sizes = sizes;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The flags argument is cast to Integer and dropped, so only the captured changed value
        // reaches TasksTab.
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // A changed of 6 becomes 7 before updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeHelpers.TasksTab(this.uiState, this.sizes, this.first, this.second, composer, flags);
        return Unit.INSTANCE;
    }
}
