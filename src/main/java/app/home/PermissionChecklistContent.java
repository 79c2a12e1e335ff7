package app.home;

import app.alarm.DeviceStatus;

import family.setup.SetupScreens;

/**
 * Calls the permission checklist again with the captured values. The seven arguments must keep the
 * constructor's order, because five handlers share one type and a swap still compiles.
 */
public final class PermissionChecklistContent implements X2.e_2 {
    public final DeviceStatus status;
    public final boolean enabled;
    public final X2.a_2 onAccessibility;
    public final X2.a_2 onDeviceAdmin;
    public final X2.a_2 onAutoTime;
    public final X2.a_2 onExactAlarms;
    public final X2.a_2 onRefresh;
    public final int changed;

    public PermissionChecklistContent(DeviceStatus status, boolean enabled, X2.a_2 onAccessibility, X2.a_2 onDeviceAdmin, X2.a_2 onAutoTime, X2.a_2 onExactAlarms, X2.a_2 onRefresh, int changed) {
        this.status = status;
        this.enabled = enabled;
        this.onAccessibility = onAccessibility;
        this.onDeviceAdmin = onDeviceAdmin;
        this.onAutoTime = onAutoTime;
        this.onExactAlarms = onExactAlarms;
        this.onRefresh = onRefresh;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).getClass();
        // The incoming flags are only cast. The captured changed value gets bit 0 forced on, so 6
        // becomes 7.
        int flags = H.d_2.R(this.changed | 1);
        SetupScreens.PermissionChecklist(this.status, this.enabled, this.onAccessibility, this.onDeviceAdmin, this.onAutoTime, this.onExactAlarms, this.onRefresh, (H.p_2) composerArg, flags);
        return K2.z_2.a;
    }
}
