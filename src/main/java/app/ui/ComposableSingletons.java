/*
 * Holds two static composable lambdas. Each is a ComposableLambdaImpl that wraps one ButtonContent
 * instance under its own fixed integer key, with tracking off.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {

    public static final ComposableLambda buttonLambda = new ComposableLambdaImpl(
            598623405,
            false,
            ButtonContent.buttonContent);
    public static final ComposableLambda outlinedButtonLambda = new ComposableLambdaImpl(
            295572262,
            false,
            ButtonContent.outlinedButtonContent);
}
