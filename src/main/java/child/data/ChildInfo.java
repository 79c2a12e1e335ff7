package child.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The child the device belongs to, element "child" of DeviceState. mode is the profile that sets
 * the Home sizes: "petit", "ado" or "junior".
 */
public final class ChildInfo {
    public final String id;
    public final String name;
    public final String mode;

    // seen0 has one bit per decoded field; all three are required.
    public ChildInfo(int seen0, String id, String name, String mode) {
        if (7 != (seen0 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 7, ChildInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.mode = mode;
    }

    public ChildInfo(String id, String name, String mode) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.id = id;
        this.name = name;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChildInfo)) {
            return false;
        }
        ChildInfo that = (ChildInfo) other;
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.mode, that.mode);
    }

    @Override
    public final int hashCode() {
        return (this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "ChildInfo(id=" + this.id + ", name=" + this.name + ", mode=" + this.mode + ")";
    }
}
