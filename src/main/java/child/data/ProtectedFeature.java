/*
 * Three features, each carrying a lowercase label string set by its constructor.
 */
package child.data;

public enum ProtectedFeature {
    UNINSTALL("uninstall"),
    ACCESSIBILITY("accessibility"),
    DEVICE_ADMIN("device_admin");

    public final String label;

    ProtectedFeature(String label) {
        this.label = label;
    }
}
