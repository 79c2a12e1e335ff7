/*
 * Value type that carries one int reason code and extends C1.c_2. Two instances are equal exactly
 * when their reason codes match, and the hash comes from that code alone.
 */
package app.flow;

public final class ConstraintsNotMet extends C1.c_2 {
	public final int reason;

	public ConstraintsNotMet(int reason) {
		this.reason = reason;
	}

	@Override
	public final boolean equals(Object other) {
		boolean isSame;
		if (this == other)
			return true;
		if (!(other instanceof ConstraintsNotMet))
			return false;
		if (reason != ((ConstraintsNotMet) other).reason) {
			isSame = false;
		} else {
			isSame = true;
		}
		return isSame;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(reason);
	}

	@Override
	public final String toString() {
		return A.k_2.k(new StringBuilder("ConstraintsNotMet(reason="), reason, ')');
	}
}
