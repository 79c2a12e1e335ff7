/*
 * Immutable pair of flags, pinSet and removed, with value equality. The no-argument constructor
 * and the bitmask constructor used by ProtectionInfoSerializer both yield false for any flag not
 * supplied.
 */
package child.data;

import child.data.ProtectionInfo.Companion;

public final class ProtectionInfo {
    public static final Companion Companion = new Companion();
    public final boolean pinSet;
    public final boolean removed;

    public ProtectionInfo() {
        this.pinSet = false;
        this.removed = false;
    }

    // Deserialization constructor: both fields are optional and default to false.
    public ProtectionInfo(int seen, boolean pinSet, boolean removed) {
        // Bit 0 stands for pinSet and bit 1 for removed. For example, seen = 2 gives pinSet false
        // and removed as decoded.
        if ((seen & 1) == 0) {
            this.pinSet = false;
        } else {
            this.pinSet = pinSet;
        }
        if ((seen & 2) == 0) {
            this.removed = false;
        } else {
            this.removed = removed;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProtectionInfo)) {
            return false;
        }
        ProtectionInfo protectionInfo = (ProtectionInfo) other;
        if (this.pinSet != protectionInfo.pinSet) {
            return false;
        }
        return this.removed == protectionInfo.removed;
    }

    @Override
    public final int hashCode() {
        // pinSet is weighted by 31, so (true, false) and (false, true) hash differently.
        return Boolean.hashCode(this.removed) + (Boolean.hashCode(this.pinSet) * 31);
    }

    @Override
    public final String toString() {
        return "ProtectionInfo(pinSet=" + this.pinSet + ", removed=" + this.removed + ")";
    }

    /** Kotlin companion object of this serializable class (holds no members here). */
    public static final class Companion {
    }
}
