package app.home;

/**
 * Wraps the first seven shared labels, each under its own fixed key with the same false flag. The
 * manualEntry and submitCode labels are wrapped in CodeHintStyles instead.
 */
public abstract class ButtonStyles {
    public static final P.a_2 primaryStyle = new P.a_2(-1105374317, ButtonTextContent.speaker, false);
    public static final P.a_2 secondaryStyle = new P.a_2(920516716, ButtonTextContent.yes, false);
    public static final P.a_2 tertiaryStyle = new P.a_2(1863884093, ButtonTextContent.no, false);
    public static final P.a_2 quaternaryStyle = new P.a_2(-2022900028, ButtonTextContent.finishParent, false);
    public static final P.a_2 quinaryStyle = new P.a_2(-1482707289, ButtonTextContent.finished, false);
    public static final P.a_2 senaryStyle = new P.a_2(743456156, ButtonTextContent.ok, false);
    public static final P.a_2 septenaryStyle = new P.a_2(-1722305986, ButtonTextContent.startGame, false);
}
