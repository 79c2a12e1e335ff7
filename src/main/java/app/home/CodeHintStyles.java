/*
 * Wraps kinds 7 and 8 of ButtonTextContent and both CodeHintContent singletons as composable
 * lambdas, each built once at class load with its own fixed key.
 */
package app.home;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CodeHintStyles {
    public static final Function3 manualEntryLabel = ComposableLambdaKt.composableLambdaInstance(-19286287, false, ButtonTextContent.manualEntry);
    /**
     * The two Function2 wrappers take no receiver, unlike the two Function3 ones, which expect a
     * RowScope.
     */
    public static final Function2 codeFieldLabel = ComposableLambdaKt.composableLambdaInstance(1623876322, false, CodeHintContent.codeHintEight);
    public static final Function2 codePlaceholder = ComposableLambdaKt.composableLambdaInstance(-1386028445, false, CodeHintContent.codeHintSpaced);
    public static final Function3 submitCodeLabel = ComposableLambdaKt.composableLambdaInstance(1977636490, false, ButtonTextContent.submitCode);
}
