package app.ui;

/**
 * Button bodies created once, so every use passes the same instance.
 */
public abstract class ComposableSingletons {

    public static final P.a_2 buttonLambda = new P.a_2(
            598623405,
            ButtonContent.buttonContent,
            false);
    public static final P.a_2 outlinedButtonLambda = new P.a_2(
            295572262,
            ButtonContent.outlinedButtonContent,
            false);
}
