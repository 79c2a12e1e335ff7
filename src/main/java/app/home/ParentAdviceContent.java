/*
 * Calls SetupScreens.ParentAdvice again with the captured changed value, after setting bit 0 and
 * passing it through updateChangedFlags; the incoming flags are only cast to Integer.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import family.setup.SetupScreens;

public final class ParentAdviceContent implements Function2 {
    public final int changed;

    public ParentAdviceContent(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).getClass();
        // Here the flags come before the composer, unlike the other forwarding classes in this
        // package.
        SetupScreens.ParentAdvice(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composerArg);
        return Unit.INSTANCE;
    }
}
