package app.home;

/**
 * Groups the manual code entry pieces, each under its own fixed key: the link label, two hints and
 * the submit label.
 */
public abstract class CodeHintStyles {
    public static final P.a_2 codeStyleA = new P.a_2(-19286287, ButtonTextContent.manualEntry, false);
    public static final P.a_2 codeStyleB = new P.a_2(1623876322, CodeHintContent.codeHintEight, false);
    public static final P.a_2 codeStyleC = new P.a_2(-1386028445, CodeHintContent.codeHintSpaced, false);
    public static final P.a_2 codeStyleD = new P.a_2(1977636490, ButtonTextContent.submitCode, false);
}
