/*
 * Re-runs one of three composable calls with the values captured at construction, acting as a
 * Function2 of a Composer and a flags int. The caller's changed value gets bit 0 set and passes
 * through updateChangedFlags before it reaches the callee. The incoming flags argument is cast to
 * Integer and otherwise ignored.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.prefs.DisplayPrefs;
import kotlin.jvm.functions.Function0;
import pairing.PairingScreens;
import app.util.ComposeHelpers;

import app.widgets.Strings;

import child.data.HomeData;

/**
 * Three content calls share this class and are chosen by kind. Kind 0 takes two strings, kind 1
 * takes a HomeData and a DisplayPrefs, and other kinds take a string and a Function0.
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    /**
     * Must be a String for kind 0 and for every kind besides 1, and a HomeData for kind 1; a wrong
     * type fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * The changed value comes first here but is stored last; callers must pass it before the kind.
     */
    public ContentLambda(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        switch (kind) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Strings.InfoLine((String) this.first, (String) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposeHelpers.StatusHeader((HomeData) this.first, (DisplayPrefs) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PairingScreens.MessageScreen((String) this.first, (Function0) this.second, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
