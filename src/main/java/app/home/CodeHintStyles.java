package app.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Groups the manual code entry pieces, each under its own fixed key: the link label, two hints and
 * the submit label.
 */
public abstract class CodeHintStyles {
    public static final ComposableLambda codeStyleA = ComposableLambdaKt.composableLambdaInstance(-19286287, false, ButtonTextContent.manualEntry);
    public static final ComposableLambda codeStyleB = ComposableLambdaKt.composableLambdaInstance(1623876322, false, CodeHintContent.codeHintEight);
    public static final ComposableLambda codeStyleC = ComposableLambdaKt.composableLambdaInstance(-1386028445, false, CodeHintContent.codeHintSpaced);
    public static final ComposableLambda codeStyleD = ComposableLambdaKt.composableLambdaInstance(1977636490, false, ButtonTextContent.submitCode);
}
