/*
 * Wraps an insertion-ordered LinkedHashSet of strings; the no-argument constructor supplies a new
 * empty set.
 */
package child.data;

import java.util.LinkedHashSet;

public final class PackageSet {
    public final LinkedHashSet<String> packages;

    public PackageSet() {
        this(new LinkedHashSet<String>());
    }

    public PackageSet(final LinkedHashSet<String> packages) {
        this.packages = packages;
    }
}
