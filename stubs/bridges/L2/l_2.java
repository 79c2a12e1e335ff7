// Bridge (stubs/bridges): L2.l_2.o0 is R8's CollectionsKt.joinToString$default (a synthetic method,
// which javac cannot call), handed on to CollectionsKt.joinToString. Reached only from the dead
// WorkManager copy in app/flow/ConstraintsTracker; nothing in the app runs it.
package L2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    // joinToString$default without limit and truncated (always default); mask bits: 1 separator, 2 prefix,
    // 4 postfix, 32 transform
    public static String o0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
