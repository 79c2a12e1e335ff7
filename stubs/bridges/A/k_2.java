// Bridge (stubs/bridges): R8 outlines under A.k_2. r = the Int Updater.set body
// (updateRememberedValue(hash); apply(hash, setCompositeKeyHash)), the caller tests the condition;
// k = a toString tail, j = a three-part string concatenation.
package A;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class k_2 {
    private k_2() {
    }

    /** R8 outline of a toString tail: sb.append(i).append(end).toString(). */
    public static String k(StringBuilder sb, int i, char end) {
        sb.append(i);
        sb.append(end);
        return sb.toString();
    }

    public static void r(int remembered, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(remembered));
        composer.apply(Integer.valueOf(value), block);
    }

    /** R8 outline of a three-part string concatenation. */
    public static String j(String first, String second, String third) {
        return first + second + third;
    }
}
