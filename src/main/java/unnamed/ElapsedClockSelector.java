package unnamed;

import android.os.SystemClock;

/**
 * Uses the nanosecond realtime clock when it is available and falls back to the
 * millisecond one otherwise.
 */
public abstract class ElapsedClockSelector {
    /**
     * Chosen once when the class loads and used from then on.
     */
    public static final KeyBase clock;

    static {
        KeyBase selected;
        try {
            // Called only to test availability; where it throws, the millisecond clock is used
            // instead.
            SystemClock.elapsedRealtimeNanos();
            selected = new RealtimeClock();
        } catch (Throwable e) {
            SystemClock.elapsedRealtime();
            selected = new FallbackClock();
        }
        clock = selected;
    }
}
