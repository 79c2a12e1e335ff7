/*
 * Pairs a clock value provider with a volatile graceUntil value whose writes are visible across
 * threads.
 */
package child.data;

import app.ui.ClockValueProvider;

public final class ClockedSource {
    public final ClockValueProvider source;
    public volatile long graceUntil;

    public ClockedSource(final ClockValueProvider source) {
        this.source = source;
    }
}
