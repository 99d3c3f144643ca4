/*
 * Captures the activity manager, a TypedHolder2 built from the display metrics, and a pool-size
 * multiplier fixed per instance from the API level and the low-RAM status.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

public final class DeviceMemoryInfo {
    /**
     * 4 below API 26 and 1 from 26 on, computed once when the class loads.
     */
    public static final int POOL_SIZE_MULTIPLIER = Build.VERSION.SDK_INT < 26 ? 4 : 1;

    public final ActivityManager activityManager;
    public final Context context;
    public final TypedHolder2 sizeCalculator;
    public float poolMultiplier;

    public DeviceMemoryInfo(Context context) {
        this.context = context;
        // "activity" is the ACTIVITY_SERVICE name, so the cast to ActivityManager holds.
        Object systemService = context.getSystemService("activity");
        this.activityManager = (ActivityManager) systemService;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        this.sizeCalculator = new TypedHolder2(displayMetrics, 4);
        this.poolMultiplier = DeviceMemoryInfo.POOL_SIZE_MULTIPLIER;
        // On API 26 and later a low-RAM device sets the multiplier to 0; for example, a low-RAM
        // API 28 device gets 0 instead of 1.
        if (Build.VERSION.SDK_INT >= 26 && ((ActivityManager) systemService).isLowRamDevice()) {
            this.poolMultiplier = 0.0f;
        }
    }
}
