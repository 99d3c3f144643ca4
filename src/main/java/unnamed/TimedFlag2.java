/*
 * Immutable value holding a retry count, a millisecond time and an enabled flag; the constructor
 * takes retryCount first.
 */
package unnamed;

public final class TimedFlag2 {
    public final long timeMillis;
    public final boolean enabled;
    public final int retryCount;

    public TimedFlag2(int retryCount, long timeMillis, boolean enabled) {
        this.timeMillis = timeMillis;
        this.enabled = enabled;
        this.retryCount = retryCount;
    }
}
