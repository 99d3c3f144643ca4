/*
 * Shared constants: a log tag built from "UnfinishedWorkListener" and an interval of one hour,
 * 3,600,000 milliseconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class WorkConstants {
    public static final String TAG;
    public static final long INTERVAL_MILLIS;

    static {
        TAG = LogTags.tag("UnfinishedWorkListener");
        INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(1L);
    }
}
