/*
 * Builds seven composable-lambda wrappers once, when the class loads, one for each
 * ButtonTextContent singleton of kind 0 through 6. Each wrapper gets its own fixed key and false
 * as the second argument, and forwards its RowScope, Composer and changed-flags arguments to the
 * wrapped ButtonTextContent.
 */
package app.home;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Kinds 7 and 8 of ButtonTextContent are wrapped in CodeHintStyles instead.
 */
public abstract class ButtonStyles {
    public static final Function3 speakerLabel = ComposableLambdaKt.composableLambdaInstance(-1105374317, false, ButtonTextContent.speaker);
    public static final Function3 yesLabel = ComposableLambdaKt.composableLambdaInstance(920516716, false, ButtonTextContent.yes);
    public static final Function3 noLabel = ComposableLambdaKt.composableLambdaInstance(1863884093, false, ButtonTextContent.no);
    public static final Function3 finishParentLabel = ComposableLambdaKt.composableLambdaInstance(-2022900028, false, ButtonTextContent.finishParent);
    public static final Function3 finishedLabel = ComposableLambdaKt.composableLambdaInstance(-1482707289, false, ButtonTextContent.finished);
    public static final Function3 okLabel = ComposableLambdaKt.composableLambdaInstance(743456156, false, ButtonTextContent.ok);
    public static final Function3 startGameLabel = ComposableLambdaKt.composableLambdaInstance(-1722305986, false, ButtonTextContent.startGame);
}
