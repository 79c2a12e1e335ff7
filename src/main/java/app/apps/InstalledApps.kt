package app.apps

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.alarm.SortComparator
import child.data.AppEntry
import java.security.MessageDigest

/** The apps installed on the device, as reported to the parents' server. */
object InstalledApps {

    /** The apps the child can open (launcher entries), one per package, sorted by label. */
    fun list(context: Context): List<AppEntry> {
        val pm = context.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return pm.queryIntentActivities(launcher, 0)
            .map { it.activityInfo.applicationInfo }
            .distinctBy { it.packageName }
            .map { entry(pm, it) }
            .sortedWith(SortComparator(1))
    }

    /** Every installed package, sorted by label (the nightly report). */
    fun query(context: Context): List<AppEntry> {
        val pm = context.packageManager
        return pm.getInstalledApplications(0)
            .map { entry(pm, it) }
            .sortedWith(SortComparator(1))
    }

    /** The package names of the system apps in [apps]. */
    fun systemPackages(apps: List<AppEntry>): Set<String> = apps.filter { it.system }.mapTo(LinkedHashSet()) { it.id }

    /**
     * SHA-256 of the sorted package names: equal lists give the same fingerprint whatever their
     * order or labels.
     */
    fun fingerprint(apps: List<AppEntry>): String {
        val ids = apps.map { it.id }.sorted().joinToString("\n")
        return MessageDigest.getInstance("SHA-256").digest(ids.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }

    private fun entry(pm: PackageManager, info: ApplicationInfo): AppEntry =
        AppEntry(info.packageName, pm.getApplicationLabel(info).toString(), info.flags and ApplicationInfo.FLAG_SYSTEM != 0)
}
