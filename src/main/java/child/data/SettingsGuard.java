/*
 * Static lookup data: a set of platform settings, installer and permission-controller package
 * names, and four lists of lowercase terms. The term lists repeat phrases in accented and
 * unaccented spellings and with both a straight apostrophe and U+2019, covering either form of the
 * same text.
 */
package child.data;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import java.util.List;
import java.util.Set;

/**
 * Package names of system settings, installer and permission screens, and
 * French and English terms used to spot pages about this app, Accessibility,
 * device administration or uninstalling.
 */
public abstract class SettingsGuard {
    public static final List<String> accessibilityTerms;
    public static final List<String> adminTerms;
    public static final List<String> appNameTerms;
    /**
     * A read-only set, so membership of a package name is a single contains call.
     */
    public static final Set<String> settingsPackages;
    public static final List<String> uninstallTerms;

    static {
        // Ten package names, grouped as settings apps, installers, permission controllers and
        // device security screens.
        settingsPackages = SetsKt.setOf(new String[] {
                "com.android.settings",
                "com.google.android.settings",
                "com.samsung.android.settings",
                "com.miui.securitycenter",
                "com.android.packageinstaller",
                "com.google.android.packageinstaller",
                "com.android.permissioncontroller",
                "com.google.android.permissioncontroller",
                "com.samsung.android.packageinstaller",
                "com.sec.android.app.safetyassurance"
        });
        // Variants of one name that differ only in accent and apostrophe character.
        appNameTerms = CollectionsKt.listOf(new String[] {
                "limit'écran",
                "limit\u2019\u00e9cran",
                "solvovan",
                "limit'ecran",
                "limit\u2019ecran"
        });
        accessibilityTerms = CollectionsKt.listOf(new String[] {
                "accessibilité",
                "accessibilite",
                "accessibility"
        });
        // Mixes single words and multi-word phrases; the phrase forms appear with both apostrophe
        // characters.
        adminTerms = CollectionsKt.listOf(new String[] {
                "administrateur",
                "admin app",
                "device admin",
                "device administrator",
                "administration de l\u2019appareil",
                "administration de l'appareil"
        });
        // Some entries are leading fragments of a phrase rather than whole words, such as the one
        // ending right after "l".
        uninstallTerms = CollectionsKt.listOf(new String[] {
                "désinstaller",
                "desinstaller",
                "uninstall",
                "supprimer l",
                "forcer l\u2019arr\u00eat",
                "forcer l'arr\u00eat",
                "force stop"
        });
    }
}
