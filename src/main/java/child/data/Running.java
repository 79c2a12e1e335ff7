/*
 * Immutable console state holding the remaining seconds of a countdown; equality and hash depend
 * only on that count.
 */
package child.data;

/**
 * Countdown state with the seconds still remaining.
 */
public final class Running implements ConsoleState {
    public final int remainingSeconds;

    /**
     * No range check is made, so zero or negative counts are stored as given.
     */
    public Running(final int remainingSeconds) {
        this.remainingSeconds = remainingSeconds;
    }

    public final boolean equals(final Object o) {
        return this == o || (o instanceof Running && this.remainingSeconds == ((Running)o).remainingSeconds);
    }

    public final int hashCode() {
        return Integer.hashCode(this.remainingSeconds);
    }

    @Override
    public final String toString() {
        return "Running(remainingSeconds=" + this.remainingSeconds + ")";
    }
}
