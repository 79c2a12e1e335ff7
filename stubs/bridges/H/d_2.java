// Bridge (stubs/bridges): H.d_2 is R8's merge of Compose runtime helpers.
// O = the inline Updater.set as the inlined Layout body writes it: its JVM name (set-impl) is mangled
// for Java (app/home HomeScaffoldContent), and the hand-expanded Kotlin (PinActivity, SetupScreens)
// cannot name its node type, ComposeUiNode (@PublishedApi internal).
// x = the inline part of rememberCoroutineScope(), EffectsKt.createCompositionCoroutineScope
// (@PublishedApi internal), called from Kotlin (PinActivity.PinScreen).
package H;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class d_2 {
    private d_2() {
    }

    public static void O(Composer composer, Function2 block, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static CoroutineScope x(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
