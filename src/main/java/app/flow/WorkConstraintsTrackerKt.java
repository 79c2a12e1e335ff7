/*
 * Defines the log tag that ConstraintsTracker uses, plus a helper that starts watching a work spec
 * on a coroutine. The helper creates a new Job and launches a C1.j_2 block in a scope built from
 * the dispatcher plus that Job. It returns the Job so the caller can cancel the watch.
 */
package app.flow;

import G1.o_2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import family.setup.q_2;

public abstract class WorkConstraintsTrackerKt {

    public static final String TAG;

    static {
        String tag = q_2.f("WorkConstraintsTracker");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tag;
    }

    public static final Job listenForConstraints(ConstraintsTracker tracker,
            o_2 workSpec,
            CoroutineDispatcher dispatcher,
            C1.e_2 listener) {
        Intrinsics.checkNotNullParameter(tracker, "<this>");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Passing null creates a Job with no parent, so cancelling it stops the launched coroutine
        // without touching any other scope.
        Job ownerJob = JobKt.Job((Job) null);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(dispatcher, ownerJob)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new C1.j_2(tracker, workSpec, listener, null));
        return ownerJob;
    }
}
