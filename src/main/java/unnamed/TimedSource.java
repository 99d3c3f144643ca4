/*
 * Pairs a nanosecond timestamp with an AirportTipPhoto as a Marker. Both fields are final and set
 * only by the constructor.
 */
package unnamed;

import ru.obletro.domain.airport.tips.AirportTipPhoto;

public final class TimedSource implements Marker {
    public final long timestampNanos;
    public final AirportTipPhoto source;

    public TimedSource(long timestampNanos, AirportTipPhoto source) {
        this.timestampNanos = timestampNanos;
        this.source = source;
    }
}
