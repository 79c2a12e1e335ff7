package fr.solvovan.child.service

import android.app.admin.DeviceAdminReceiver

/**
 * The device administrator the checklist asks the parent to activate (ADD_DEVICE_ADMIN): while it
 * is active the app cannot be uninstalled. It declares no policy of its own (res/xml/device_admin).
 */
class LimitDeviceAdminReceiver : DeviceAdminReceiver()
