// Bridge (stubs/bridges): j3.x_2.s is R8's shortened BuildersKt.launch$default (the trailing
// unused parameter dropped): scope.launch(context, start, block) with the $default mask
// (bit 0 = context, bit 1 = start). b = JobKt.Job$default (Job() with no parent), called only from the
// dead WorkManager copy in app/flow. Both are synthetic $default methods, which javac cannot call.
package j3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class x_2 {
    private x_2() {
    }

    // Job(): JobKt.Job$default
    public static kotlinx.coroutines.CompletableJob b() {
        return kotlinx.coroutines.JobKt.Job((Job) null);
    }

    public static Job s(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // Bit 0 of the mask: default context; bit 1: default start (javac cannot call the synthetic $default).
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
}
