/*
 * Bundles small mapping functions chosen by kind. Most pull a key or sort value from a TaskItem,
 * RewardItem, PlannedAlarm or AppEntry, one sets a content description, and one packs HomeData
 * device state into a list. Inputs are cast per kind, so a wrong type fails with
 * ClassCastException.
 */
package app.ui;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.alarm.PlannedAlarm;
import child.data.AppEntry;
import child.data.DeviceState;
import child.data.HomeData;
import child.data.RewardItem;
import child.data.TaskItem;

import java.util.Map;

public final class SemanticsMapper implements Function1 {
    public final int kind;


public SemanticsMapper(int kind) {
    this.kind = kind;
}

    @Override  // Function1
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        switch(this.kind) {
        case 0: {
            SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver)input;
            Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semantics, "Pause");
            return unit;
        }
        // Kind 1, like any kind above 9, ignores the input and returns Unit.
        case 1: {
            return unit;
        }
        case 2: {
            // Mandatory tasks map to 0 and the others to 1, so an ascending order puts mandatory tasks first.
            return ((TaskItem)input).mandatory ? 0 : 1;
        }
        case 3: {
            String time = ((TaskItem)input).startTime;
            // A missing start time becomes "99:99", which compares as a string greater than any
            // time from "00:00" to "23:59".
            return time == null ? "99:99" : time;
        }
        case 4: {
            return ((TaskItem)input).title;
        }
        case 5: {
            HomeData homeData = (HomeData)input;
            if(homeData != null) {
                DeviceState deviceState = homeData.state;
                if(deviceState != null) {
                    // The seven values keep this fixed order, and screenSeconds is boxed. A null
                    // homeData or a null state yields null rather than a list.
                    return CollectionsKt.listOf(new Object[]{deviceState.access, deviceState.schedule, deviceState.blocking, deviceState.policy, deviceState.screenSeconds, deviceState.timeRequest, homeData.offline});
                }
            }
            return null;
        }
        case 6: {
            return ((TaskItem)input).id;
        }
        case 7: {
            return ((RewardItem)input).id;
        }
        case 8: {
            // For example, title "Bath" with atEpochMs 5000 gives "Bath@5000".
            return ((PlannedAlarm)input).title + "@" + ((PlannedAlarm)input).atEpochMs;
        }
        case 9: {
            // For example, id 7 with label "Clock" gives "7=Clock".
            return ((AppEntry)input).id + "=" + ((AppEntry)input).label;
        }
        default: {
            return unit;
        }
    }
  }
}
