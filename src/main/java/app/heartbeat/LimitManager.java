/*
 * Decides whether the package in the foreground may run, and publishes the outcome as a BlockState
 * flow. refreshBlockState reads the latest HomeData and takes the wall time from a server clock
 * anchor when one is set. Schedule rules (a curfew window, then pending mandatory tasks) can
 * override the server's access, and the package is then judged as allowed, limited or forbidden. A
 * limited package with access starts a ParentSession coroutine, while a block ends that session
 * and goes through blockApp. updateCurfew keeps a CurfewTimerLoop running while a schedule exists
 * or a curfew block is shown.
 */
package app.heartbeat;

import child.data.AccessInfo;
import child.data.AccessMode;
import child.data.BlockInfo;
import child.data.BlockReason;
import child.data.BlockReasonCompanion;
import child.data.ServerTimeSample;
import child.data.ClockedSource;
import child.data.CurfewInfo;
import child.data.DayInfo;
import child.data.DeviceRepository;
import child.data.DeviceState;
import child.data.HomeData;
import child.data.KeyValueStore;
import child.data.NoBlock;
import child.data.PackageSet;
import child.data.PolicyInfo;
import child.data.ScheduleInfo;
import child.data.SlotWindow;
import child.data.ParentSession;
import child.data.TaskItem;
import child.data.TimeComparator;
import child.data.TimeWindows;
import child.data.TomorrowInfo;
import child.data.Unblocked;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.alarm.DialerPackages;
import app.ui.ClockValueProvider;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class LimitManager {
    public final Context context;
    public final DeviceRepository repository;
    public final KeyValueStore keyValueStore;
    public final ClockedSource gracePolicy;
    public final Function0<Boolean> isPinPromptShown;
    /**
     * Built on a SupervisorJob, so a failing child such as the session or the curfew timer does
     * not cancel the others.
     */
    public final CoroutineScope scope;
    public final Handler mainHandler;
    /**
     * Null means nothing is blocked. blockStateFlow is a read-only view of this same state.
     */
    public final MutableStateFlow<BlockState> blockState;
    public final StateFlow<BlockState> blockStateFlow;
    /**
     * Package being judged; refreshBlockState returns at once while it is null.
     */
    public String currentPackage;
    public volatile String pendingPackage;
    /**
     * Pairs a server time with the elapsedRealtime at which it was taken, so server time can be
     * derived later without the device clock.
     */
    public volatile ServerTimeSample clockAnchor;
    /** Last serverTime seen by the clock anchor (FlowCollector kind 2). */
    public volatile String lastServerTime;
    /**
     * Job running screenSession; both are set together in refreshBlockState and cleared together
     * in endSession.
     */
    public Job sessionJob;
    public boolean hasSchedule;
    public ParentSession screenSession;
    /**
     * elapsedRealtime of the most recent blockApp call.
     */
    public long blockedAt;
    public Job curfewJob;
    public PackageSet exemptApps;
    public volatile long settingsGraceUntil;
    /**
     * elapsedRealtime of the last exempt-list load; it starts at 0, and a null exemptApps forces
     * the first load anyway.
     */
    public long exemptRefreshedAt;

    public LimitManager(Context context, DeviceRepository repository, KeyValueStore keyValueStore, ClockedSource gracePolicy, Function0 isPinPromptShown) {
        this.context = context;
        this.repository = repository;
        this.keyValueStore = keyValueStore;
        this.gracePolicy = gracePolicy;
        this.isPinPromptShown = isPinPromptShown;
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.blockState = StateFlowKt.MutableStateFlow(null);
        this.blockStateFlow = FlowKt.asStateFlow(this.blockState);
        // Observation starts as soon as the manager exists, before any package is known.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveStateSuspend(this, null));
    }

    /**
     * Recomputes the decision for currentPackage from the latest repository state and applies it:
     * it clears the block, shows a new block, or starts a screen-time session. With no package or
     * no data it returns and changes nothing, not even the curfew timer.
     */
    public final void refreshBlockState() {
        String packageName = this.currentPackage;
        if (packageName == null) return;

        DeviceRepository repository = this.repository;
        HomeData data = (HomeData) ((StateFlow) repository.stateFlow).getValue();
        if (data == null) return;

        // When a clock anchor is set, the wall time is derived from it instead of the system clock.
        ServerTimeSample anchor = this.clockAnchor;
        long elapsedNow = SystemClock.elapsedRealtime();
        long currentTime = System.currentTimeMillis();
        // elapsedRealtime counts from boot, so a value below the anchor's (as after a reboot)
        // falls back to the system clock. E.g. serverMs 1_000_000, elapsedMs 5_000 and elapsedNow
        // 8_000 give 1_003_000.
        if (anchor != null && elapsedNow >= anchor.elapsedMs) {
            currentTime = anchor.serverMs + (elapsedNow - anchor.elapsedMs);
        }

        DeviceState state = data.state;
        AccessInfo access = state.access;
        ScheduleInfo schedule = state.schedule;

        // Without a schedule the server's access is used as it is.
        if (schedule != null) {
            boolean offline = data.offline;
            // Schedule checks run only when access is allowed or the device is offline, and never
            // for a "locked" reason, so a "locked" decision always passes through unchanged.
            if ((offline || access.allowed) && !Intrinsics.areEqual(access.reason, "locked")) {
                // Times are taken in TimeWindows.parisZone rather than the device zone, then
                // formatted as zero-padded HH:mm, e.g. 7:05 becomes "07:05", so plain string
                // comparison orders them correctly.
                ZonedDateTime now = Instant.ofEpochMilli(currentTime).atZone(TimeWindows.parisZone);
                LocalTime localTime = now.toLocalTime();
                Locale locale = Locale.ROOT;
                String currentHHmm = String.format(locale, "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(localTime.getHour()), Integer.valueOf(localTime.getMinute())}, 2));
                CurfewInfo curfew = schedule.curfew;
                AccessInfo scheduleAccess;

                // The curfew is checked first and wins over any task rule.
                if (curfew != null && TimeWindows.isInTimeRange(currentHHmm, curfew.from, curfew.to)) {
                    scheduleAccess = new AccessInfo("curfew", false);
                } else if (schedule.blockingRule) {
                    String localDate = now.toLocalDate().toString();

                    LocalTime timeForCheck = now.toLocalTime();
                    String currentHHmmForCheck = String.format(locale, "%02d:%02d", Arrays.copyOf(new Object[]{
                            Integer.valueOf(timeForCheck.getHour()), Integer.valueOf(timeForCheck.getMinute())
                    }, 2));

                    DayInfo dayInfo = state.day;
                    String date = dayInfo.date;
                    LocalDate todayDate = now.toLocalDate();
                    List windows = schedule.slots;

                    LocalDate parsedDate;
                    try {
                        // A malformed day date leaves parsedDate null, which turns off the
                        // overnight check instead of throwing.
                        parsedDate = LocalDate.parse(date);
                    } catch (Throwable t) {
                        parsedDate = null;
                    }

                    // True while an overnight window of the previous day is still running.
                    boolean included = false;
                    if (parsedDate != null) {
                        String currentShort = StringsKt.take(currentHHmmForCheck, 5);
                        // Applies only when today is the day after state.day.date. A window whose
                        // start sorts after its end wraps past midnight; e.g. 22:00 to 06:00 with
                        // the clock at 05:30 sets included.
                        if (todayDate.equals(parsedDate.plusDays(1L)) && !windows.isEmpty()) {
                            for (Object item : windows) {
                                SlotWindow w = (SlotWindow) item;
                                String start = StringsKt.take(w.startsAt, 5);
                                String end = w.endsAt;
                                if (start.compareTo(StringsKt.take(end, 5)) > 0 && currentShort.compareTo(StringsKt.take(end, 5)) < 0) {
                                    included = true;
                                    break;
                                }
                            }
                        }
                    }

                    int mandatoryPending;
                    countPending:
                    {
                        List tasks;
                        List slotWindows;
                        // When state.day is not today and no overnight window carries over,
                        // tomorrow's data is used if its date is today; otherwise nothing counts
                        // as pending.
                        if (!included && !localDate.equals(date)) {
                            TomorrowInfo tomorrow = state.tomorrow;
                            if (tomorrow == null || !localDate.equals(tomorrow.date)) {
                                mandatoryPending = 0;
                                break countPending;
                            }
                            List tomorrowWindows = tomorrow.slots;
                            // Tomorrow's own slots are used if it has any, otherwise the current
                            // day's slots.
                            slotWindows = !tomorrowWindows.isEmpty() ? tomorrowWindows : windows;
                            tasks = tomorrow.tasks;
                        } else {
                            tasks = state.tasks;
                            slotWindows = windows;
                        }

                        String slotKind;
                        // slotKind is the kind of a running window, else that of the first window
                        // in TimeComparator order starting after now, else that of the first
                        // window in that order.
                        if (!slotWindows.isEmpty()) {
                            String currentShort = StringsKt.take(currentHHmmForCheck, 5);
                            List sortedWindows = CollectionsKt.sortedWith(slotWindows, new TimeComparator());
                            SlotWindow currentSlot = null;

                            // An "autre" window takes precedence over any other running window.
                            for (Object item : sortedWindows) {
                                SlotWindow w = (SlotWindow) item;
                                if (Intrinsics.areEqual(w.kind, "autre") && TimeWindows.isInTimeRange(currentShort, w.startsAt, w.endsAt)) {
                                    currentSlot = w;
                                    break;
                                }
                            }
                            if (currentSlot == null) {
                                for (Object item : sortedWindows) {
                                    SlotWindow w = (SlotWindow) item;
                                    if (TimeWindows.isInTimeRange(currentShort, w.startsAt, w.endsAt)) {
                                        currentSlot = w;
                                        break;
                                    }
                                }
                            }
                            if (currentSlot != null) {
                                slotKind = currentSlot.kind;
                            } else {
                                SlotWindow nextSlot = null;
                                for (Object item : sortedWindows) {
                                    SlotWindow w = (SlotWindow) item;
                                    if (currentShort.compareTo(StringsKt.take(w.startsAt, 5)) < 0) {
                                        nextSlot = w;
                                        break;
                                    }
                                }
                                slotKind = (nextSlot == null ? (SlotWindow) CollectionsKt.first(sortedWindows) : nextSlot).kind;
                            }
                        } else {
                            slotKind = null;
                        }
                        // Without slots the kind falls back to state.day.slot, but only for
                        // today's data or an overnight carry-over; tomorrow's data without slots
                        // counts nothing.
                        if (slotKind == null) {
                            if (!included && !localDate.equals(date)) {
                                mandatoryPending = 0;
                                break countPending;
                            }
                            slotKind = dayInfo.slot;
                        }

                        // The kinds of every window running now also count, besides slotKind, so
                        // tasks of overlapping windows are included; the set drops duplicate
                        // kinds.
                        ArrayList actives = new ArrayList();
                        for (Object item : slotWindows) {
                            SlotWindow w = (SlotWindow) item;
                            if (TimeWindows.isInTimeRange(currentHHmmForCheck, w.startsAt, w.endsAt)) {
                                actives.add(w);
                            }
                        }
                        ArrayList activeKinds = new ArrayList(CollectionsKt.collectionSizeOrDefault(actives, 10));
                        for (Object item : actives) {
                            activeKinds.add(((SlotWindow) item).kind);
                        }
                        Set activeKindSet = CollectionsKt.toSet(activeKinds);
                        LinkedHashSet kindIds = new LinkedHashSet(MapsKt.mapCapacity(activeKindSet.size() + 1));
                        kindIds.addAll(activeKindSet);
                        kindIds.add(slotKind);

                        // Mandatory tasks of the relevant slots that are not validated yet.
                        mandatoryPending = 0;
                        for (Object item : tasks) {
                            TaskItem task = (TaskItem) item;
                            // During an overnight carry-over, tasks count even before they are
                            // due. Otherwise they count only once isActiveOn holds. The counter throws
                            // instead of wrapping past Integer.MAX_VALUE.
                            if (task.mandatory && kindIds.contains(task.slot) && !Intrinsics.areEqual(task.status, "validee")
                                    && (included || task.isActiveOn(currentHHmmForCheck)) && ++mandatoryPending < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    // A single pending mandatory task blocks with "mandatory_tasks"; zero leaves
                    // the access found so far in force.
                    scheduleAccess = mandatoryPending > 0 ? new AccessInfo("mandatory_tasks", false) : null;
                } else {
                    scheduleAccess = null;
                }

                // A schedule block replaces access. Offline with no schedule block, access is
                // granted unless the reason is "no_time" and no screen seconds remain; e.g.
                // "no_time" with screenSeconds 0 stays blocked, and with 120 it is allowed.
                if (scheduleAccess != null) {
                    access = scheduleAccess;
                } else if (offline) {
                    if (!Intrinsics.areEqual(access.reason, "no_time") || state.screenSeconds > 0) {
                        access = new AccessInfo(null, true);
                    }
                }
            }
        }

        // The exempt packages are looked up again at most once a minute.
        long now = SystemClock.elapsedRealtime();
        if (this.exemptApps == null || now - this.exemptRefreshedAt > 60000L) {
            this.exemptApps = new PackageSet(DialerPackages.getExcludedPackages(this.context));
            this.exemptRefreshedAt = now;
        }

        PackageSet exemptSet = this.exemptApps;
        if (exemptSet == null) throw new NullPointerException();

        PolicyInfo policy = state.policy;
        AccessMode decision;
        // Exempt packages win over both policy lists, and a package in both forbidden and
        // alwaysAllowed is treated as forbidden.
        if (exemptSet.packages.contains(packageName)) decision = AccessMode.ALWAYS_ALLOWED;
        else if (policy.forbidden.contains(packageName)) decision = AccessMode.FORBIDDEN;
        else if (policy.alwaysAllowed.contains(packageName)) decision = AccessMode.ALWAYS_ALLOWED;
        else decision = AccessMode.LIMITED;

        Object blockDecision;
        switch (decision) {
            case ALWAYS_ALLOWED: blockDecision = NoBlock.INSTANCE; break;
            case LIMITED:
                if (access.allowed) blockDecision = Unblocked.INSTANCE;
                else blockDecision = new BlockInfo(BlockReasonCompanion.fromString(access.reason));
                break;
            case FORBIDDEN: blockDecision = new BlockInfo(BlockReason.FORBIDDEN_APP); break;
            default: throw new NoWhenBranchMatchedException();
        }

        // NoBlock ends any session and clears the block. A block also ends the session. Unblocked
        // clears the block but keeps a running session.
        if (blockDecision.equals(NoBlock.INSTANCE)) {
            endSession();
            this.blockState.setValue(null);
        } else if (blockDecision instanceof BlockInfo) {
            endSession();
            // blockApp runs only when the reason or the package changes, so repeated refreshes do
            // not reset blockedAt or post another MonitorTask.
            if (!Intrinsics.areEqual(this.blockState.getValue(), new BlockState(((BlockInfo) blockDecision).reason, packageName))) {
                blockApp(((BlockInfo) blockDecision).reason, packageName);
            }
        } else if (blockDecision.equals(Unblocked.INSTANCE)) {
            this.blockState.setValue(null);
            Job job = this.sessionJob;
            boolean sessionJobActive = job != null && job.isActive();
            // A new session starts only when none is active, with its remaining time set from the
            // server's screenSeconds.
            if (!sessionJobActive) {
                int safeSeconds = state.screenSeconds;
                // The same clock gives startedAt here and is handed to the session.
                Function0 clock = new ClockValueProvider(4);
                ParentSession session = new ParentSession(
                        repository.api,
                        this.keyValueStore,
                        clock,
                        new SessionCallback(this, 0),
                        new PackageSessionCallback(this, packageName),
                        new SessionCallback(this, 1)
                );
                session.remainingTime = safeSeconds;
                session.startedAt = ((Number) clock.invoke()).longValue();
                this.screenSession = session;
                // The job is stored so that endSession can cancel it.
                this.sessionJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunKeyedAction(session, packageName, null));
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // Runs after every decision, so the curfew timer follows whether a schedule exists.
        this.updateCurfew(schedule != null);
    }

    /**
     * Publishes the block, records when it happened, updates the curfew timer, and posts a
     * MonitorTask to the main looper through mainHandler.
     */
    public final void blockApp(BlockReason reason, String packageName) {
        this.blockedAt = SystemClock.elapsedRealtime();
        BlockState newState = new BlockState(reason, packageName);
        this.blockState.setValue(newState);
        ScheduleInfo schedule = null;
        HomeData data = (HomeData) ((StateFlow) this.repository.stateFlow).getValue();
        // Missing data or state counts as having no schedule.
        if (data != null && data.state != null) schedule = data.state.schedule;
        this.updateCurfew(schedule != null);
        mainHandler.post(new MonitorTask(this, 0));
    }

    /**
     * Ends the current screen-time session, if there is one; calling it with no session does
     * nothing.
     */
    public final void endSession() {
        ParentSession session = this.screenSession;
        if (session == null) return;
        Job job = this.sessionJob;
        // Fields are cleared before the cancel, so a second call returns at once instead of
        // finishing the same session twice.
        this.screenSession = null;
        this.sessionJob = null;
        if (job != null) job.cancel(null);
        // The session's final RunDefaultAction is launched on its own job, so cancelling the
        // session job does not stop it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunDefaultAction(session, null));
    }

    public final void updateCurfew(boolean hasSchedule) {
        // Without a schedule the timer is stopped, unless a curfew block is shown; in that case it
        // is kept or started.
        if (!hasSchedule) {
            BlockState state = (BlockState) this.blockState.getValue();
            if ((state != null ? state.reason : null) != BlockReason.CURFEW) {
                if (this.curfewJob != null) this.curfewJob.cancel(null);
                this.curfewJob = null;
                return;
            }
        }
        // The field is only updated when the timer is kept; the early return above leaves the old
        // value.
        this.hasSchedule = hasSchedule;
        // At most one timer runs: an active job is kept and no new one is launched.
        if (this.curfewJob != null && this.curfewJob.isActive()) return;

        this.curfewJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CurfewTimerLoop(this, null));
    }
}
