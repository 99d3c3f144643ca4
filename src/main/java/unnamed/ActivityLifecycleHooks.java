/*
 * Registers a new tracker callback that observes this one activity's lifecycle events.
 */
package unnamed;

import android.app.Activity;

public final class ActivityLifecycleHooks {

    public static void register(Activity activity) {
        activity.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker.Callbacks());
    }

}
