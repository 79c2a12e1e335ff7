/*
 * An immutable PinCheckResult that carries a grace period in seconds. Equality, hash and text all
 * depend only on graceSeconds, so two Accepted values with the same count are interchangeable.
 */
package child.data;

public final class Accepted implements PinCheckResult {
    public final int graceSeconds;
    public Accepted(int graceSeconds) { this.graceSeconds = graceSeconds; }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Accepted)) return false;
        Accepted other = (Accepted) o;
        return this.graceSeconds == other.graceSeconds;
    }

    @Override public final int hashCode() {
        return Integer.hashCode(this.graceSeconds);
    }

    @Override public final String toString() {
        return "Accepted(graceSeconds=" + this.graceSeconds + ")";
    }
}
