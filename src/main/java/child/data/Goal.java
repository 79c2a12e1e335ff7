/*
 * Required goal with a title and a target token count. It is built only through the mask
 * constructor, which throws unless both fields were present in the decoded input. equals compares
 * title, then targetTokens. hashCode reads title without a null check, and toString prints title
 * first.
 */
package child.data;

import kotlinx.serialization.internal.PluginExceptionsKt;
import child.data.Goal.Companion;
import kotlin.jvm.internal.Intrinsics;

public final class Goal {
    public final int targetTokens;
    public final String title;

    public static final Companion Companion = new Companion();

    // Both fields are required in the decoded input.
    public Goal(int seen0, int targetTokens, String title) {
        // 3 is binary 11, meaning bit 0 for title and bit 1 for targetTokens; e.g. seen0 = 1 is
        // missing targetTokens and throws.
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, GoalSerializer.INSTANCE.getDescriptor());
            // This line is never reached, but it lets Java treat the branch as ended so both final
            // fields are definitely assigned below.
            throw null;
        }
        this.title = title;
        this.targetTokens = targetTokens;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Goal)) {
            return false;
        }
        Goal that = (Goal) other;
        String title = that.title;
        if (!Intrinsics.areEqual(this.title, title)) {
            return false;
        }
        return this.targetTokens == that.targetTokens;
    }

    @Override
    public final int hashCode() {
        // E.g. title "a" (hash 97) with targetTokens 5 gives 97 * 31 + 5 = 3012.
        return (this.title.hashCode() * 31) + Integer.hashCode(this.targetTokens);
    }

    @Override
    public final String toString() {
        String title = this.title;
        int targetTokens = this.targetTokens;
        StringBuilder sb = new StringBuilder("Goal(title=");
        sb.append(title);
        sb.append(", targetTokens=");
        sb.append(targetTokens);
        sb.append(")");
        return sb.toString();
    }

    /** Kotlin companion object of this serializable class (holds no members here). */
    public static final class Companion {
    }
}
