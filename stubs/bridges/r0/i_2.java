// Bridge (stubs/bridges): r0.i_2 is ComposeUiNode.Companion as the inline Layout bodies read it:
// b = Constructor, e = SetMeasurePolicy, d = SetResolvedCompositionLocals, f = SetCompositeKeyHash,
// c = SetModifier. ComposeUiNode is @PublishedApi internal, so the hand-expanded Kotlin callers
// (PinActivity, SetupScreens) cannot name it; Java callers call ComposeUiNode.Companion's getters.
package r0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class i_2 {
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Function2 e = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 f = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 c = ComposeUiNode.Companion.getSetModifier();

    private i_2() {
    }
}
