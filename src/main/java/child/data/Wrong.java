/*
 * An immutable PinCheckResult that carries the number of attempts left. Equality, hash and text
 * depend only on attemptsLeft.
 */
package child.data;

public final class Wrong implements PinCheckResult {
    public final int attemptsLeft;
    public Wrong(int attemptsLeft) { this.attemptsLeft = attemptsLeft; }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Wrong)) return false;
        Wrong other = (Wrong) o;
        return this.attemptsLeft == other.attemptsLeft;
    }

    @Override public final int hashCode() {
        return Integer.hashCode(this.attemptsLeft);
    }

    @Override public final String toString() {
        return "Wrong(attemptsLeft=" + this.attemptsLeft + ")";
    }
}
