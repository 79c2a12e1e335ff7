/*
 * Holds the child-side dependencies together with a state holder seeded from
 * InitialValues.initial. The constructor only stores its arguments and builds that state.
 * currentProfile and currentSession are mutable and start out null.
 */
package child.data;

import common.ApiClient;
import app.ui.ClockValueProvider;
import app.ui.ConsoleReminderCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ChildRepository {
    public final ApiClient api;
    public final Function1 backgroundScope;
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public Job currentProfile;
    public ParentSession currentSession;
    public final ClockValueProvider localSource;
    public final StateFlow state;
    public final MutableStateFlow stateFlow;
    public final ConsoleReminderCallback storeProvider;
    public final ConsoleStorage taskDao;
    public final ConsoleReminderCallback timeSource;
    public final CoroutineScope toastSink;

    /**
     * Only api is null-checked; the other dependencies are stored as given.
     */
    public ChildRepository(ApiClient api, ConsoleStorage taskDao, ClockValueProvider localSource, CoroutineScope toastSink, ConsoleReminderCallback storeProvider, ConsoleReminderCallback timeSource, Function1 backgroundScope) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
        this.taskDao = taskDao;
        this.localSource = localSource;
        this.toastSink = toastSink;
        this.storeProvider = storeProvider;
        this.timeSource = timeSource;
        this.backgroundScope = backgroundScope;
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(InitialValues.initial);
        this.stateFlow = mutableStateFlow;
        // Read-only view handed out to observers
        this.state = FlowKt.asStateFlow(mutableStateFlow);
    }
}
