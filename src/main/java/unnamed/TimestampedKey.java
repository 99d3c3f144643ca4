/*
 * Pairs a key string with the SystemClock.elapsedRealtime value read when it is constructed.
 */
package unnamed;

import android.os.SystemClock;

public final class TimestampedKey {
    public final String key;
    public final long createdAt;

    public TimestampedKey(ClockSource clock, String key) {
        this.key = key;
        // getClass() makes a null result from clock.c() throw; the timestamp itself comes from
        // SystemClock.
        clock.c().getClass();
        this.createdAt = SystemClock.elapsedRealtime();
    }
}
