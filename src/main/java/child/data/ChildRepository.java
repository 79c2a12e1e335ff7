/*
 * Holds the child-side dependencies together with a state holder seeded from
 * InitialValues.initial. The constructor only stores its arguments and builds that state.
 * currentProfile and currentSession are mutable and start out null.
 */
package child.data;

import api.ChildApi;
import app.ui.ClockValueProvider;
import app.ui.ConsoleReminderCallback;
import app.ui.LambdaDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class ChildRepository {
    public final ChildApi api;
    public final LambdaDispatcher backgroundScope;
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public j3.k0_2 currentProfile;
    public ParentSession currentSession;
    public final ClockValueProvider localSource;
    public final m3.w_2 state;
    public final m3.K_2 stateFlow;
    public final ConsoleReminderCallback storeProvider;
    public final TaskDao taskDao;
    public final ConsoleReminderCallback timeSource;
    public final o3.c_2 toastSink;

    /**
     * Only api is null-checked; the other dependencies are stored as given.
     */
    public ChildRepository(ChildApi api, TaskDao taskDao, ClockValueProvider localSource, o3.c_2 toastSink, ConsoleReminderCallback storeProvider, ConsoleReminderCallback timeSource, LambdaDispatcher backgroundScope) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
        this.taskDao = taskDao;
        this.localSource = localSource;
        this.toastSink = toastSink;
        this.storeProvider = storeProvider;
        this.timeSource = timeSource;
        this.backgroundScope = backgroundScope;
        m3.K_2 mutableStateFlow = m3.j_2.b(InitialValues.initial);
        this.stateFlow = mutableStateFlow;
        // Read-only view handed out to observers
        this.state = new m3.w_2(mutableStateFlow);
    }
}
