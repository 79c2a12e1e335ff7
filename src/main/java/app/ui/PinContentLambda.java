/*
 * Supplies the Compose content for PinActivity. invoke receives the composer and the changed-flags
 * value as plain Objects and casts them. Each outer layer wraps the next inner kind through
 * rememberComposableLambda, with a fixed key and a new PinContentLambda for the same activity.
 * This lets the composer remember the inner lambda across recompositions instead of treating it as
 * new each time.
 */
package app.ui;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import E.c1_2;

import fr.solvovan.child.PinActivity;

public final class PinContentLambda implements Function2 {
    /**
     * kind selects which composable body invoke runs. Kind 3 and above builds the theme, which wraps
     * kind 2, which wraps kind 1, which wraps kind 0 and the PIN screen.
     */
    public final int kind;
    public final PinActivity activity;

    public PinContentLambda(PinActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerObject;
        PinActivity activity = this.activity;
        // Negative kinds also fall into the default branch and build the theme layer.
        switch (kind) {
            case 0:
                // When the low two bits of the flag value equal 2 and composer.getSkipping() is true,
                // nothing is emitted and unit is returned. Every branch starts with this same
                // test.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The innermost layer passes 0 as PinScreen's first argument.
                activity.PinScreen(0, composer);
                return unit;
            case 1:
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // ContentFrame receives the kind 0 lambda as its content.
                frame.ContentFrameKt.ContentFrame((Function2) ComposableLambdaKt.rememberComposableLambda(805164474, true, new PinContentLambda(activity, 0), composer, 54), composer, 6);
                return unit;
            case 2:
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The background colour switches between two fixed ARGB values according to
                // isSystemInDarkTheme, which is read again on each recomposition. The kind 1
                // lambda is the content.
                c1_2.a(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, ColorKt.Color(DarkThemeKt.isSystemInDarkTheme(composer, 0) ? 4279179042L : 4294966261L), 0L, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(471998309, true, new PinContentLambda(activity, 1), composer, 54), composer, 12582918, 122);
                return unit;
            default:
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The outermost layer wraps the kind 2 lambda in AppTheme.
                theme.AppThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-1947260406, true, new PinContentLambda(activity, 2), composer, 54), composer, 6);
                return unit;
        }
    }
}
