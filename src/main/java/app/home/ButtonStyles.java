package app.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Wraps the first seven shared labels, each under its own fixed key with the same false flag. The
 * manualEntry and submitCode labels are wrapped in CodeHintStyles instead.
 */
public abstract class ButtonStyles {
    public static final ComposableLambda primaryStyle = ComposableLambdaKt.composableLambdaInstance(-1105374317, false, ButtonTextContent.speaker);
    public static final ComposableLambda secondaryStyle = ComposableLambdaKt.composableLambdaInstance(920516716, false, ButtonTextContent.yes);
    public static final ComposableLambda tertiaryStyle = ComposableLambdaKt.composableLambdaInstance(1863884093, false, ButtonTextContent.no);
    public static final ComposableLambda quaternaryStyle = ComposableLambdaKt.composableLambdaInstance(-2022900028, false, ButtonTextContent.finishParent);
    public static final ComposableLambda quinaryStyle = ComposableLambdaKt.composableLambdaInstance(-1482707289, false, ButtonTextContent.finished);
    public static final ComposableLambda senaryStyle = ComposableLambdaKt.composableLambdaInstance(743456156, false, ButtonTextContent.ok);
    public static final ComposableLambda septenaryStyle = ComposableLambdaKt.composableLambdaInstance(-1722305986, false, ButtonTextContent.startGame);
}
