// Bridge (stubs/bridges): j0.c_2 is an R8-merged class whose @Composable members are called with an
// explicit Composer from the hand-expanded Kotlin that is not @Composable (PinActivity.PinScreen,
// SetupScreens), which cannot call a @Composable itself. F = DarkThemeKt.isSystemInDarkTheme (Java
// callers call it by name); f = the PIN prompt's code field, app.ui.PinField (value, length,
// isSubmitting, onValueChange, onSubmit, modifier?). C is a compile-only stand-in member.
package j0;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.PinField;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class c_2 {
    private c_2() {
    }

    public static boolean F(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    public static void f(String value, int length, boolean isSubmitting, Function1 onValueChange, Function0 onSubmit,
            Modifier modifier, Composer composer, int changed) {
        // The caller's $changed marks the length as static, but it switches between 4 and 8: the
        // field is given no $changed bits, so it compares every parameter itself.
        PinField.PinField(value, length, isSubmitting, onValueChange, onSubmit, modifier, composer, 0, modifier == null ? 32 : 0);
    }

    /** Compile-only stand-in member for the dead key-input copy in app/ui/KeyEventHandler (kind 4); nothing runs it. */
    public static Object C(android.view.KeyEvent event) {
        return null;
    }
}
