/*
 * An immutable PinCheckResult that carries a lock duration in seconds. Equality, hash and text
 * depend only on seconds.
 */
package child.data;

public final class Locked implements PinCheckResult {
    public final int seconds;
    public Locked(int seconds) { this.seconds = seconds; }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Locked)) return false;
        Locked other = (Locked) o;
        return this.seconds == other.seconds;
    }

    @Override public final int hashCode() {
        return Integer.hashCode(this.seconds);
    }

    @Override public final String toString() {
        return "Locked(seconds=" + this.seconds + ")";
    }
}
