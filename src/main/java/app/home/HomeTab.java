package app.home;

import java.util.Arrays;
import java.util.List;

/**
 * The three Home tabs, in bar order. The scaffold shows the tasks for ordinal 0, the shop for 1
 * and the time tab for 2; the selected tab is saved as its constant name.
 */
public enum HomeTab {
    Tasks("📝", "Mes tâches"),
    Shop("🎁", "Boutique"),
    Time("⏱️", "Mon temps");

    public static final List<HomeTab> TABS = Arrays.asList(values());
    public final String icon;
    public final String label;

    HomeTab(String icon, String label) {
        this.icon = icon;
        this.label = label;
    }
}
