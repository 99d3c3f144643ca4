/*
 * Immutable pair of a boolean flag and a long timeMillis; the constructor takes the time first and
 * the flag second.
 */
package unnamed;

public final class TimedFlag implements TimedState {
    public final boolean enabled;
    public final long timeMillis;

    public TimedFlag(long j, boolean z) {
        this.timeMillis = j;
        this.enabled = z;
    }
}
