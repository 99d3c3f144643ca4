/*
 * Immutable pairing of a timeout in milliseconds with the AirportTipPhoto it applies to.
 */
package unnamed;

public final class DelayedValue implements TimedEntry {
    public final long timeoutMillis;
    public final AirportTipPhoto source;

    public DelayedValue(long timeoutMillis, AirportTipPhoto source) {
        this.timeoutMillis = timeoutMillis;
        this.source = source;
    }
}
