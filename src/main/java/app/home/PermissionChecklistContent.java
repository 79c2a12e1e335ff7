/*
 * Re-invokes SetupScreens.PermissionChecklist with the device status, the parent-code flag and
 * five handlers captured at construction. The incoming flags are only cast to Integer. The
 * captured changed value, with bit 0 set, goes through updateChangedFlags and is passed last.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.alarm.DeviceStatus;

import family.setup.SetupScreens;

public final class PermissionChecklistContent implements Function2 {
    public final DeviceStatus status;
    public final boolean parentCodeSet;
    public final Function0 onAccessibility;
    public final Function0 onDeviceAdmin;
    public final Function0 onAutoTime;
    public final Function0 onDone;
    public final Function0 onExactAlarms;
    public final int changed;

    /**
     * All five handlers share the type Function0, so a swapped pair still compiles; the order must
     * match the parameter order of PermissionChecklist, which invoke follows field by field.
     */
    public PermissionChecklistContent(DeviceStatus status, boolean parentCodeSet, Function0 onAccessibility, Function0 onDeviceAdmin, Function0 onAutoTime, Function0 onDone, Function0 onExactAlarms, int changed) {
        this.status = status;
        this.parentCodeSet = parentCodeSet;
        this.onAccessibility = onAccessibility;
        this.onDeviceAdmin = onDeviceAdmin;
        this.onAutoTime = onAutoTime;
        this.onDone = onDone;
        this.onExactAlarms = onExactAlarms;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SetupScreens.PermissionChecklist(this.status, this.parentCodeSet, this.onAccessibility, this.onDeviceAdmin, this.onAutoTime, this.onDone, this.onExactAlarms, (Composer) composerArg, flags);
        return Unit.INSTANCE;
    }
}
