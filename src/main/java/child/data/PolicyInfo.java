package child.data;

import fr.solvovan.child.data.PolicyInfo$Companion;

import java.util.List;

public final class PolicyInfo {
    public static final PolicyInfo$Companion Companion;
    public static final s3.a_2[] serializers;
    public final List<String> alwaysAllowed;
    public final List<String> forbidden;

    static {
        Companion = new PolicyInfo$Companion();
        final w3.Z_2 stringSerializer = w3.Z_2.a;
        // One list-of-strings serializer per field, indexed like the descriptor elements: 0
        // alwaysAllowed, 1 forbidden.
        serializers = new s3.a_2[] { new w3.c_2(stringSerializer), new w3.c_2(stringSerializer) };
    }

    public PolicyInfo() {
        // Passes mask 0, so both lists become L2.u_2.f.
        this(0, null, null);
    }

    /**
     * Bit 0x1 means alwaysAllowed was present and 0x2 means forbidden was. A field whose bit is
     * clear gets L2.u_2.f even if a list is passed.
     */
    public PolicyInfo(final int mask, final List<String> alwaysAllowed, final List<String> forbidden) {
        final L2.u_2 f = L2.u_2.f;
        if ((mask & 0x1) == 0x0) {
            this.alwaysAllowed = f;
        }
        else {
            this.alwaysAllowed = alwaysAllowed;
        }
        if ((mask & 0x2) == 0x0) {
            this.forbidden = f;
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
        return Y2.i_2.a((Object)this.alwaysAllowed, (Object)policyInfo.alwaysAllowed) && Y2.i_2.a((Object)this.forbidden, (Object)policyInfo.forbidden);
    }

    public final int hashCode() {
        // forbidden's hash plus 31 times alwaysAllowed's hash, matching the two fields that equals
        // compares.
        return this.forbidden.hashCode() + this.alwaysAllowed.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "PolicyInfo(alwaysAllowed=" + this.alwaysAllowed + ", forbidden=" + this.forbidden + ")";
    }
}
