/*
 * DurationProvider that returns the millisecond value fixed at construction on every call.
 */
package unnamed;

public final class FixedDurationProvider
        implements DurationProvider {
    public final long durationMillis;

    public FixedDurationProvider(final long durationMillis) {
        this.durationMillis = durationMillis;
    }

    @Override
    public final long getDuration() {
        return this.durationMillis;
    }
}
