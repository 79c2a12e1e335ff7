/*
 * Holds one task as an immutable value and decides whether it is active at a given clock time.
 * Instances come either from the serializer, which passes a bitmask of the fields it saw so that
 * missing optional ones get defaults, or from the plain constructor; withStatus copies an item
 * with a new status. isActiveOn compares text lexically, so it depends on zero-padded two-digit
 * hours and minutes. equals, hashCode and toString all cover the eleven fields in the same
 * declaration order.
 */
package child.data;

import app.util.HashUtils;
import child.data.TaskItem.Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class TaskItem {
    public final boolean bonus;
    /**
     * Nullable. When it sorts before startTime, the active window crosses midnight.
     */
    public final String deadlineTime;
    public final String icon;
    public final String id;
    public final boolean mandatory;
    public final String reminderTime;
    public final String slot;
    public final String startTime;
    /**
     * Defaults to "a_faire" when the field is absent from decoded input.
     */
    public final String status;
    public final int tokens;
    public final String title;
    public static final Companion Companion = new Companion();

    // Deserialization constructor: each bit of seen marks a field present in the input.
    public TaskItem(int seen, String id, String title, String icon, int tokens, boolean mandatory, boolean bonus, String slot, String reminderTime, String startTime, String deadlineTime, String status) {
        // 67 is bits 0, 1 and 6 (1 + 2 + 64), so id, title and slot are required. For example,
        // seen = 3 lacks slot and throws.
        if (67 != (seen & 67)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 67, TaskItemSerializer.INSTANCE.getDescriptor());
            // Ends the branch after the throwing call, so the final fields need no assignment on
            // this path.
            throw null;
        }
        this.id = id;
        this.title = title;
        // Bits follow field order: icon 4, tokens 8, mandatory 16, bonus 32, reminderTime 128,
        // startTime 256, deadlineTime 512, status 1024. An absent field takes its default, and a
        // present one is kept as decoded.
        if ((seen & 4) == 0) {
            this.icon = "etoile";
        } else {
            this.icon = icon;
        }
        if ((seen & 8) == 0) {
            this.tokens = 0;
        } else {
            this.tokens = tokens;
        }
        if ((seen & 16) == 0) {
            this.mandatory = false;
        } else {
            this.mandatory = mandatory;
        }
        if ((seen & 32) == 0) {
            this.bonus = false;
        } else {
            this.bonus = bonus;
        }
        this.slot = slot;
        // Absent time fields become null. isActiveOn reads a null start or deadline as no limit.
        if ((seen & 128) == 0) {
            this.reminderTime = null;
        } else {
            this.reminderTime = reminderTime;
        }
        if ((seen & 256) == 0) {
            this.startTime = null;
        } else {
            this.startTime = startTime;
        }
        if ((seen & 512) == 0) {
            this.deadlineTime = null;
        } else {
            this.deadlineTime = deadlineTime;
        }
        if ((seen & 1024) == 0) {
            this.status = "a_faire";
        } else {
            this.status = status;
        }
    }

    /**
     * Assigns without null checks. Callers must pass non-null id, title, icon, slot and status,
     * because hashCode dereferences them.
     */
    public TaskItem(String id, String title, String icon, int tokens, boolean mandatory, boolean bonus, String slot, String reminderTime, String startTime, String deadlineTime, String status) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.tokens = tokens;
        this.mandatory = mandatory;
        this.bonus = bonus;
        this.slot = slot;
        this.reminderTime = reminderTime;
        this.startTime = startTime;
        this.deadlineTime = deadlineTime;
        this.status = status;
    }

    /**
     * Copies every field of item except status. The checks cover only the fields hashCode
     * dereferences plus the new status, so null times carry over unchanged.
     */
    public static TaskItem withStatus(TaskItem item, String status) {
        String id = item.id;
        Intrinsics.checkNotNullParameter(id, "id");
        String title = item.title;
        Intrinsics.checkNotNullParameter(title, "title");
        String icon = item.icon;
        Intrinsics.checkNotNullParameter(icon, "icon");
        String slot = item.slot;
        Intrinsics.checkNotNullParameter(slot, "slot");
        Intrinsics.checkNotNullParameter(status, "status");
        return new TaskItem(id, title, icon, item.tokens, item.mandatory, item.bonus, slot, item.reminderTime, item.startTime, item.deadlineTime, status);
    }

    // Times are compared by their "HH:mm" prefix; a deadline before the start time wraps past midnight.
    public final boolean isActiveOn(String nowHm) {
        // No start time means the task is always active, whatever the deadline says.
        if (this.startTime == null) {
            return true;
        }
        // take(…, 5) keeps at most five characters, so "08:30:00" and "08:30" compare equal.
        String start = StringsKt.take(this.startTime, 5);
        String deadlineTime = this.deadlineTime;
        String deadline = deadlineTime != null ? StringsKt.take(deadlineTime, 5) : null;
        String now = StringsKt.take(nowHm, 5);
        // Wrapping window: with start "22:00" and deadline "06:00", now "23:00" and "05:00" are
        // active and "12:00" is not. Only times in [deadline, start) are excluded.
        if (deadline != null && deadline.compareTo(start) < 0) {
            return !(now.compareTo(start) < 0 && now.compareTo(deadline) >= 0);
        }
        // Here only now >= start counts. With start "08:00", now "07:59" is inactive and "20:00"
        // is active even when a later deadline is set.
        return now.compareTo(start) >= 0;
    }

    /**
     * Compares all eleven fields, strings by value. Two null time fields count as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskItem)) {
            return false;
        }
        TaskItem taskItem = (TaskItem) other;
        if (!Intrinsics.areEqual(this.id, taskItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, taskItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, taskItem.icon)) {
            return false;
        }
        if (this.tokens != taskItem.tokens) {
            return false;
        }
        if (this.mandatory != taskItem.mandatory) {
            return false;
        }
        if (this.bonus != taskItem.bonus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slot, taskItem.slot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reminderTime, taskItem.reminderTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, taskItem.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deadlineTime, taskItem.deadlineTime)) {
            return false;
        }
        return Intrinsics.areEqual(this.status, taskItem.status);
    }

    /**
     * Folds the fields in declaration order with multiplier 31. Each null time field adds 0, and
     * status is added last with no multiply after it.
     */
    @Override
    public final int hashCode() {
        int iconHash = HashUtils.combineHash(HashUtils.combineHash(this.id.hashCode() * 31, 31, this.title), 31, this.icon);
        int slotHash = HashUtils.combineHash(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineInt(this.tokens, iconHash, 31), 31, this.mandatory), 31, this.bonus), 31, this.slot);
        String reminderTime = this.reminderTime;
        int reminderHash = (slotHash + (reminderTime == null ? 0 : reminderTime.hashCode())) * 31;
        String startTime = this.startTime;
        int startHash = (reminderHash + (startTime == null ? 0 : startTime.hashCode())) * 31;
        String deadlineTime = this.deadlineTime;
        return this.status.hashCode() + ((startHash + (deadlineTime != null ? deadlineTime.hashCode() : 0)) * 31);
    }

    /**
     * Lists every field in declaration order inside "TaskItem(...)".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TaskItem(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", tokens=");
        sb.append(this.tokens);
        sb.append(", mandatory=");
        sb.append(this.mandatory);
        sb.append(", bonus=");
        sb.append(this.bonus);
        sb.append(", slot=");
        sb.append(this.slot);
        sb.append(", reminderTime=");
        sb.append(this.reminderTime);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", deadlineTime=");
        sb.append(this.deadlineTime);
        sb.append(", status=");
        return HashUtils.appendAndBuild(sb, this.status, ")");
    }

    /** Kotlin companion object of this serializable class (holds no members here). */
    public static final class Companion {
    }
}
