package child.data;

import fr.solvovan.child.data.TamperBody$Companion;

public final class TamperBody {
    public static final TamperBody$Companion Companion;
    public final String kind;

    static {
        Companion = new TamperBody$Companion();
    }

    /**
     * Deserialization constructor. Bit 0x1 must be set, or the missing "kind" is reported and
     * construction fails.
     */
    public TamperBody(final String kind, final int mask) {
        if ((mask & 0x1) == 0x0) {
            w3.M_2.d(mask, 1, TamperBodySerializer.INSTANCE.d());
            throw null;
        }
        this.kind = kind;
    }

    /**
     * Direct constructor; a null kind is rejected by the check.
     */
    public TamperBody(final String kind) {
        Y2.i_2.e((Object)kind, "kind");
        this.kind = kind;
    }

    public final boolean equals(final Object o) {
        return this == o || (o instanceof TamperBody && Y2.i_2.a((Object)this.kind, (Object)((TamperBody)o).kind));
    }

    public final int hashCode() {
        return this.kind.hashCode();
    }

    @Override
    public final String toString() {
        return A.k_2.m(new StringBuilder("TamperBody(kind="), this.kind, ")");
    }
}
