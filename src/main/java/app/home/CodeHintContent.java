/*
 * Supplies two fixed hint texts as Function2 content, picked by the kind given at construction:
 * kind 0 gives "Code à 8 chiffres" and any other kind gives "1234 5678". Each call casts its
 * arguments to a Composer and an int of flags, then passes the text to i1_2.b unless the group can
 * be skipped.
 */
package app.home;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import E.i1_2;

public final class CodeHintContent implements Function2 {
    public static final CodeHintContent codeHintEight = new CodeHintContent(0);
    public static final CodeHintContent codeHintSpaced = new CodeHintContent(1);
    public final int kind;

    public CodeHintContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // The skip test masks the flags with 3: flags of 2 give 2 & 3 = 2 and skip when
                // the composer allows it, while 0, 1 or 3 always reach i1_2.b.
                Composer composer = (Composer) composerArg;
                // Skip when nothing changed since the last composition.
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    i1_2.b("Code à 8 chiffres", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    i1_2.b("1234 5678", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
