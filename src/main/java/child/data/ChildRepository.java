/*
 * Holds the child-side dependencies together with a state holder seeded from
 * InitialValues.initial. The constructor only stores its arguments and builds that state.
 * sessionJob and currentSession are mutable and start out null.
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
    public final Function1 onTick;
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public Job sessionJob;
    public ParentSession currentSession;
    public final ClockValueProvider clock;
    public final StateFlow state;
    public final MutableStateFlow stateFlow;
    public final ConsoleReminderCallback onEnded;
    public final ConsoleStorage store;
    public final ConsoleReminderCallback onReminder;
    public final CoroutineScope scope;

    /**
     * Only api is null-checked; the other dependencies are stored as given.
     */
    public ChildRepository(ApiClient api, ConsoleStorage store, ClockValueProvider clock, CoroutineScope scope, ConsoleReminderCallback onEnded, ConsoleReminderCallback onReminder, Function1 onTick) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
        this.store = store;
        this.clock = clock;
        this.scope = scope;
        this.onEnded = onEnded;
        this.onReminder = onReminder;
        this.onTick = onTick;
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(InitialValues.initial);
        this.stateFlow = mutableStateFlow;
        // Read-only view handed out to observers
        this.state = FlowKt.asStateFlow(mutableStateFlow);
    }
}
