/*
 * Snapshot of device state with eighteen fields: the child, balance, screen seconds, day, task and
 * reward lists, goal, blocking, access, policy, time request, consent, protection, last event id,
 * schedule and tomorrow. The mask constructor is the decoding path. It rejects input missing any
 * of the first five fields and gives every other absent field a fixed default: an empty list,
 * null, false, 0 or a freshly built object. The plain constructor stores its arguments as given.
 * copy$default uses it to build a modified instance that can replace only screen seconds, tasks,
 * access or timeRequest. equals, hashCode and toString cover all eighteen fields.
 */
package child.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import child.data.DeviceState.Companion;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DeviceState {

    /**
     * Holds one slot per field in declaration order. Only slots 5 and 6 (tasks and rewards) hold
     * list serializers for their item types; every other slot is null.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, new ArrayListSerializer(TaskItemSerializer.INSTANCE), new ArrayListSerializer(RewardItemSerializer.INSTANCE), null, null, null, null, null, null, null, null, null, null, null};
    public final String serverTime;
    public final ChildInfo child;
    public final int balance;
    public final int screenSeconds;
    public final DayInfo day;
    public final List tasks;
    public final List rewards;
    public final Goal goal;
    public final Blocking blocking;
    public final AccessInfo access;
    public final PolicyInfo policy;
    public final TimeRequestInfo timeRequest;
    public final boolean canRequestTime;
    public final String consentAt;
    public final ProtectionInfo protection;
    /**
     * Absent in the input, this becomes 0.
     */
    public final long lastEventId;
    public final ScheduleInfo schedule;
    public final TomorrowInfo tomorrow;

    public static final Companion Companion = new Companion();

    // seen0 has one bit per field present in the decoded input; the first five are required.
    public DeviceState(int seen0, String serverTime, ChildInfo child, int balance, int screenSeconds, DayInfo day, List tasks, List rewards, Goal goal, Blocking blocking, AccessInfo access, PolicyInfo policy, TimeRequestInfo timeRequest, boolean canRequestTime, String consentAt, ProtectionInfo protection, long lastEventId, ScheduleInfo schedule, TomorrowInfo tomorrow) {
        // 31 is binary 11111, meaning bits 0 to 4: serverTime, child, balance, screenSeconds and
        // day. E.g. seen0 = 0x1F passes, while 0x1E, which lacks serverTime, throws.
        if (31 != (seen0 & 31)) {
            // The library call throws a MissingFieldException describing the absent fields against
            // the serializer's descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen0, 31, DeviceStateSerializer.INSTANCE.getDescriptor());
            // This line is never reached, but it tells Java the branch ends, which keeps the final
            // fields below definitely assigned.
            throw null;
        }
        this.serverTime = serverTime;
        this.child = child;
        this.balance = balance;
        this.screenSeconds = screenSeconds;
        this.day = day;
        // Optional fields start at bit 5 (32, tasks). An absent list becomes the shared empty list
        // rather than null.
        if ((seen0 & 32) == 0) {
            this.tasks = EmptyList.INSTANCE;
        } else {
            this.tasks = tasks;
        }
        if ((seen0 & 64) == 0) {
            this.rewards = EmptyList.INSTANCE;
        } else {
            this.rewards = rewards;
        }
        if ((seen0 & 128) == 0) {
            this.goal = null;
        } else {
            this.goal = goal;
        }
        // Absent blocking, access, policy and protection keys each get a newly built default
        // object, so those fields are never null on this path when the key is missing.
        if ((seen0 & 256) == 0) {
            this.blocking = new Blocking();
        } else {
            this.blocking = blocking;
        }
        if ((seen0 & 512) == 0) {
            this.access = new AccessInfo();
        } else {
            this.access = access;
        }
        if ((seen0 & 1024) == 0) {
            this.policy = new PolicyInfo();
        } else {
            this.policy = policy;
        }
        // timeRequest, goal, consentAt, schedule and tomorrow default to null when absent.
        if ((seen0 & 2048) == 0) {
            this.timeRequest = null;
        } else {
            this.timeRequest = timeRequest;
        }
        if ((seen0 & 4096) == 0) {
            this.canRequestTime = false;
        } else {
            this.canRequestTime = canRequestTime;
        }
        if ((seen0 & 8192) == 0) {
            this.consentAt = null;
        } else {
            this.consentAt = consentAt;
        }
        if ((seen0 & 16384) == 0) {
            this.protection = new ProtectionInfo();
        } else {
            this.protection = protection;
        }
        if ((seen0 & 32768) == 0) {
            this.lastEventId = 0L;
        } else {
            this.lastEventId = lastEventId;
        }
        // 65536 is bit 16 (schedule), and 131072 below is bit 17 (tomorrow), the last of the
        // eighteen fields.
        if ((65536 & seen0) == 0) {
            this.schedule = null;
        } else {
            this.schedule = schedule;
        }
        if ((seen0 & 131072) == 0) {
            this.tomorrow = null;
        } else {
            this.tomorrow = tomorrow;
        }
    }

    /**
     * Stores every argument with no required-field check and no defaulting; copy$default builds
     * its result through this constructor.
     */
    public DeviceState(String serverTime, ChildInfo child, int balance, int screenSeconds, DayInfo day, List tasks, List rewards, Goal goal, Blocking blocking, AccessInfo access, PolicyInfo policy, TimeRequestInfo timeRequest, boolean canRequestTime, String consentAt, ProtectionInfo protection, long lastEventId, ScheduleInfo schedule, TomorrowInfo tomorrow) {
        this.serverTime = serverTime;
        this.child = child;
        this.balance = balance;
        this.screenSeconds = screenSeconds;
        this.day = day;
        this.tasks = tasks;
        this.rewards = rewards;
        this.goal = goal;
        this.blocking = blocking;
        this.access = access;
        this.policy = policy;
        this.timeRequest = timeRequest;
        this.canRequestTime = canRequestTime;
        this.consentAt = consentAt;
        this.protection = protection;
        this.lastEventId = lastEventId;
        this.schedule = schedule;
        this.tomorrow = tomorrow;
    }

    // A bit set in mask keeps the current value of the matching field instead of the given one.
    public static DeviceState copy$default(DeviceState deviceState, int newScreenSeconds, ArrayList newTasks, AccessInfo newAccess, TimeRequestInfo newTimeRequest, int mask) {
        // Fields outside the four replaceable ones are carried over as the same references.
        String serverTime = deviceState.serverTime;
        ChildInfo child = deviceState.child;
        int balance = deviceState.balance;
        // Mask values follow field positions: 8 is screenSeconds (bit 3), 32 tasks (bit 5), 512
        // access (bit 9) and 2048 timeRequest (bit 11). E.g. mask = 8|32|2048 = 2088 keeps those
        // three and replaces only access with newAccess.
        int screenSeconds = 0 != (mask & 8) ? deviceState.screenSeconds : newScreenSeconds;
        DayInfo day = deviceState.day;
        List tasks = 0 != (mask & 32) ? deviceState.tasks : newTasks;
        List rewards = deviceState.rewards;
        Goal goal = deviceState.goal;
        Blocking blocking = deviceState.blocking;
        AccessInfo access = 0 != (mask & 512) ? deviceState.access : newAccess;
        PolicyInfo policy = deviceState.policy;
        TimeRequestInfo timeRequest = 0 != (mask & 2048) ? deviceState.timeRequest : newTimeRequest;
        boolean canRequestTime = deviceState.canRequestTime;
        String consentAt = deviceState.consentAt;
        ProtectionInfo protection = deviceState.protection;
        long lastEventId = deviceState.lastEventId;
        ScheduleInfo schedule = deviceState.schedule;
        TomorrowInfo tomorrow = deviceState.tomorrow;

        return new DeviceState(serverTime, child, balance, screenSeconds, day, tasks, rewards, goal, blocking, access, policy, timeRequest, canRequestTime, consentAt, protection, lastEventId, schedule, tomorrow);
    }

    /**
     * Fields are compared in declaration order, with Intrinsics.areEqual for references so that
     * two nulls count as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceState)) {
            return false;
        }
        DeviceState that = (DeviceState) other;
        String serverTime = that.serverTime;
        if (!Intrinsics.areEqual(this.serverTime, serverTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.child, that.child)) {
            return false;
        }
        if (this.balance != that.balance) {
            return false;
        }
        if (this.screenSeconds != that.screenSeconds) {
            return false;
        }
        if (!Intrinsics.areEqual(this.day, that.day)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tasks, that.tasks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rewards, that.rewards)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goal, that.goal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blocking, that.blocking)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.access, that.access)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.policy, that.policy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeRequest, that.timeRequest)) {
            return false;
        }
        if (this.canRequestTime != that.canRequestTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consentAt, that.consentAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.protection, that.protection)) {
            return false;
        }
        if (this.lastEventId != that.lastEventId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.schedule, that.schedule)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tomorrow, that.tomorrow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences serverTime, child, day, tasks, rewards, blocking, access, policy and
        // protection without null checks, so those must be non-null. goal, timeRequest, consentAt,
        // schedule and tomorrow count as 0 when null.
        int hash = this.serverTime.hashCode();
        int hashBalance = app.util.HashUtils.combineInt(this.balance, (this.child.hashCode() + (hash * 31)) * 31, 31);
        int hashScreenSeconds = app.util.HashUtils.combineInt(this.screenSeconds, hashBalance, 31);
        // Each step adds the next field's hash to the running value and multiplies by 31, in the
        // same field order equals uses.
        int hashDay = (this.day.hashCode() + hashScreenSeconds) * 31;
        int hashTasks = (this.tasks.hashCode() + hashDay) * 31;
        int hashRewards = (this.rewards.hashCode() + hashTasks) * 31;
        Goal goal = this.goal;
        int hashGoal = (hashRewards + (goal == null ? 0 : goal.hashCode())) * 31;
        int hashBlocking = (this.blocking.hashCode() + hashGoal) * 31;
        int hashAccess = (this.access.hashCode() + hashBlocking) * 31;
        int hashPolicy = (this.policy.hashCode() + hashAccess) * 31;
        TimeRequestInfo timeRequestInfo = this.timeRequest;
        int hashCanRequestTime = app.util.HashUtils.combineBoolean((hashPolicy + (timeRequestInfo == null ? 0 : timeRequestInfo.hashCode())) * 31, 31, this.canRequestTime);
        String consentAt = this.consentAt;
        int hashLastEventId = app.util.HashUtils.combineLong((this.protection.hashCode() + ((hashCanRequestTime + (consentAt == null ? 0 : consentAt.hashCode())) * 31)) * 31, 31, this.lastEventId);
        ScheduleInfo scheduleInfo = this.schedule;
        int hashSchedule = (hashLastEventId + (scheduleInfo == null ? 0 : scheduleInfo.hashCode())) * 31;
        TomorrowInfo tomorrowInfo = this.tomorrow;
        return hashSchedule + (tomorrowInfo != null ? tomorrowInfo.hashCode() : 0);
    }

    /**
     * Lists every field in declaration order as name=value.
     */
    @Override
    public final String toString() {
        String serverTime = this.serverTime;
        ChildInfo childInfo = this.child;
        int balance = this.balance;
        int screenSeconds = this.screenSeconds;
        DayInfo dayInfo = this.day;
        List tasks = this.tasks;
        List rewards = this.rewards;
        Goal goal = this.goal;
        Blocking blocking = this.blocking;
        AccessInfo accessInfo = this.access;
        PolicyInfo policyInfo = this.policy;
        TimeRequestInfo timeRequestInfo = this.timeRequest;
        boolean canRequestTime = this.canRequestTime;
        String consentAt = this.consentAt;
        ProtectionInfo protectionInfo = this.protection;
        long lastEventId = this.lastEventId;
        ScheduleInfo scheduleInfo = this.schedule;
        TomorrowInfo tomorrowInfo = this.tomorrow;
        StringBuilder sb = new StringBuilder("DeviceState(serverTime=");
        sb.append(serverTime);
        sb.append(", child=");
        sb.append(childInfo);
        sb.append(", balance=");
        sb.append(balance);
        sb.append(", screenSeconds=");
        sb.append(screenSeconds);
        sb.append(", day=");
        sb.append(dayInfo);
        sb.append(", tasks=");
        sb.append(tasks);
        sb.append(", rewards=");
        sb.append(rewards);
        sb.append(", goal=");
        sb.append(goal);
        sb.append(", blocking=");
        sb.append(blocking);
        sb.append(", access=");
        sb.append(accessInfo);
        sb.append(", policy=");
        sb.append(policyInfo);
        sb.append(", timeRequest=");
        sb.append(timeRequestInfo);
        sb.append(", canRequestTime=");
        sb.append(canRequestTime);
        sb.append(", consentAt=");
        sb.append(consentAt);
        sb.append(", protection=");
        sb.append(protectionInfo);
        sb.append(", lastEventId=");
        sb.append(lastEventId);
        sb.append(", schedule=");
        sb.append(scheduleInfo);
        sb.append(", tomorrow=");
        sb.append(tomorrowInfo);
        sb.append(")");
        return sb.toString();
    }

    /** Kotlin companion object of this serializable class (holds no members here). */
    public static final class Companion {
    }
}
