package unnamed;

import android.os.Build;

/**
 * Holds the mutable PendingIntent flag, or 0 where it is not needed.
 */
public abstract class PendingIntentFlags {
    public static final int MUTABLE_FLAG;

    static {
        int i = 0;
        // The flag exists only from API 31 on; older devices get 0.
        if (Build.VERSION.SDK_INT >= 31) {
            // PendingIntent.FLAG_MUTABLE
            i = 33554432;
        }
        MUTABLE_FLAG = i;
    }
}
