/*
 * Builds the set of package names to exclude: a fixed list of system telephony, messaging,
 * contacts, permission and settings packages, this app itself, every home launcher, the default
 * dialer, the default SMS app and all enabled keyboards. Each lookup runs in its own try block and
 * a failure there is ignored, so one unavailable service does not stop the rest. LinkedHashSet
 * keeps insertion order and drops repeats.
 */
package app.alarm;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Telephony;
import android.telecom.TelecomManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

import kotlin.collections.SetsKt;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class DialerPackages {
  /**
   * Fixed names included whether or not those packages exist on the device.
   */
  public static final Set SYSTEM_PACKAGES = SetsKt.setOf(new String[]{"com.android.systemui", "com.android.phone",
      "com.android.server.telecom", "com.android.incallui", "com.android.emergency", "com.android.contacts",
      "com.google.android.contacts", "com.google.android.dialer", "com.android.dialer",
      "com.google.android.apps.messaging", "com.android.mms", "com.android.permissioncontroller",
      "com.google.android.permissioncontroller", "com.android.settings"});

  public static LinkedHashSet getExcludedPackages(Context context) {
    PackageManager packageManager = context.getPackageManager();
    Iterable systemPackages = (Iterable) SYSTEM_PACKAGES;
    LinkedHashSet packages;
    // Copying into a new set lets callers change the result without touching SYSTEM_PACKAGES.
    if (systemPackages instanceof Collection) {
      packages = new LinkedHashSet((Collection) systemPackages);
    } else {
      packages = new LinkedHashSet();
      CollectionsKt.toCollection(systemPackages, packages);
    }

    packages.add(context.getPackageName());

    // Launchers
    try {
      // MATCH_DEFAULT_ONLY limits results to home activities that accept the default category.
      Iterable homeActivities = packageManager.queryIntentActivities(new Intent(Intent.ACTION_MAIN)
          .addCategory(Intent.CATEGORY_HOME), PackageManager.MATCH_DEFAULT_ONLY);
      for (ResolveInfo info : (Iterable<ResolveInfo>) homeActivities) {
        packages.add(info.activityInfo.packageName);
      }
    } catch (Throwable e) {
      ResultKt.createFailure(e);
    }

    // Default dialer
    try {
      TelecomManager telecomManager = context.getSystemService(TelecomManager.class);
      // getSystemService can return null, so each service is checked before use.
      if (telecomManager != null) {
        String defaultDialerPackage = telecomManager.getDefaultDialerPackage();
        if (defaultDialerPackage != null) {
          packages.add(defaultDialerPackage);
        }
      }
    } catch (Throwable e) {
      ResultKt.createFailure(e);
    }

    // Default SMS app
    try {
      // Null when no default SMS app is set, in which case nothing is added.
      String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context);
      if (defaultSmsPackage != null) {
        packages.add(defaultSmsPackage);
      }
    } catch (Throwable e) {
      ResultKt.createFailure(e);
    }

    // Enabled keyboards
    try {
      InputMethodManager inputMethodManager = context.getSystemService(InputMethodManager.class);
      if (inputMethodManager != null) {
        // Only enabled input methods are added, not every installed one.
        Iterable enabledInputMethods = inputMethodManager.getEnabledInputMethodList();
        if (enabledInputMethods != null) {
          for (InputMethodInfo info : (Iterable<InputMethodInfo>) enabledInputMethods) {
            packages.add(info.getPackageName());
          }
        }
      }
    } catch (Throwable e) {
      ResultKt.createFailure(e);
    }

    return packages;
  }

  public DialerPackages() {
  }
}
