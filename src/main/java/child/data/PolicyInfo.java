/*
 * Immutable pair of string lists, alwaysAllowed and forbidden, read and written by
 * PolicyInfoSerializer. A list absent from the input is filled with EmptyList.INSTANCE rather than
 * null. Equality and hash compare both lists by content.
 */
package child.data;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import child.data.PolicyInfo.Companion;

import java.util.List;

public final class PolicyInfo {
    public static final Companion Companion;
    /**
     * Element serializers shared with PolicyInfoSerializer: index 0 serves alwaysAllowed and index
     * 1 serves forbidden, in both encoding and decoding.
     */
    public static final KSerializer[] serializers;
    public final List<String> alwaysAllowed;
    public final List<String> forbidden;

    static {
        Companion = new Companion();
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both entries are list serializers over plain strings, built once in this static block.
        serializers = new KSerializer[] { new ArrayListSerializer(stringSerializer), new ArrayListSerializer(stringSerializer) };
    }

    public PolicyInfo() {
        // Passes mask 0, so both lists become EmptyList.INSTANCE.
        this(0, null, null);
    }

    /**
     * Bit 0x1 means alwaysAllowed was present and 0x2 means forbidden was. A field whose bit is
     * clear gets EmptyList.INSTANCE even if a list is passed.
     */
    public PolicyInfo(final int mask, final List<String> alwaysAllowed, final List<String> forbidden) {
        // One empty-list instance serves both fields, which is also the value the serializer
        // compares against to skip encoding.
        final EmptyList emptyList = EmptyList.INSTANCE;
        if ((mask & 0x1) == 0x0) {
            this.alwaysAllowed = emptyList;
        }
        else {
            this.alwaysAllowed = alwaysAllowed;
        }
        if ((mask & 0x2) == 0x0) {
            this.forbidden = emptyList;
            return;
        }
        this.forbidden = forbidden;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PolicyInfo)) {
            return false;
        }
        final PolicyInfo policyInfo = (PolicyInfo)o;
        return Intrinsics.areEqual((Object)this.alwaysAllowed, (Object)policyInfo.alwaysAllowed) && Intrinsics.areEqual((Object)this.forbidden, (Object)policyInfo.forbidden);
    }

    public final int hashCode() {
        // Hash is forbidden.hashCode() plus 31 times alwaysAllowed.hashCode(); with two empty
        // lists, each hashing to 1, this gives 1 + 31 = 32.
        return this.forbidden.hashCode() + this.alwaysAllowed.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "PolicyInfo(alwaysAllowed=" + this.alwaysAllowed + ", forbidden=" + this.forbidden + ")";
    }

    /** Kotlin companion object of this serializable class (holds no members here). */
    public static final class Companion {
    }
}
