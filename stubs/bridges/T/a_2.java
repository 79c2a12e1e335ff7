// Bridge (stubs/bridges): T.a_2.d is ComposedModifierKt.materializeModifier, which the inline Layout
// bodies call; it is @PublishedApi internal, so the hand-expanded Kotlin callers (PinActivity,
// SetupScreens) cannot call it by name. (The public materialize() is another function: it injects
// composition locals and opens no group.)
package T;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
