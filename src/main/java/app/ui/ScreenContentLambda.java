/*
 * Nested composable content for the main activity, picked by kind. The default kind wraps kind 2
 * in AppTheme, kind 2 puts kind 1 on a full-size surface coloured by the system dark theme, kind 1
 * puts kind 0 inside ContentFrame, and kind 0 calls the activity's composeContent, so composition
 * runs from the outer kind down to kind 0. Each level checks the changed mask first. For example,
 * changed 2 gives 2 & 3 = 2, so the level is skipped when the composer allows it, while 0 or 3
 * compose it.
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

import theme.AppThemeKt;

import fr.solvovan.child.MainActivity;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final MainActivity activity;
    public ScreenContentLambda(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit result = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    activity.composeContent(composer, 0);
                }
                return result;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // rememberComposableLambda keys the inner lambda by this number at this call
                    // site and keeps its identity across recompositions. Each nesting level uses a
                    // different key, and these keys should stay distinct.
                    frame.ContentFrameKt.ContentFrame((Function2) ComposableLambdaKt.rememberComposableLambda(1326935002, true, new ScreenContentLambda(this.activity, 0), composer, 54), composer, 6);
                }
                return result;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Opaque ARGB background: 0xFF0F1722 when isSystemInDarkTheme holds, otherwise 0xFFFFFBF5.
                    c1_2.a(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, ColorKt.Color(DarkThemeKt.isSystemInDarkTheme(composer, 0) ? 4279179042L : 4294966261L), 0L, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(-1018169659, true, new ScreenContentLambda(this.activity, 1), composer, 54), composer, 12582918, 122);
                }
                return result;
            }
            // Any kind other than 0 to 2 is treated as the outermost entry point, which applies
            // the app theme.
            default: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(1946479658, true, new ScreenContentLambda(this.activity, 2), composer, 54), composer, 6);
                }
                return result;
            }
        }
    }
}
