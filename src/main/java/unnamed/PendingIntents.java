/*
 * Builds activity PendingIntents with request code 0 and caller-supplied flags. MUTABLE_FLAG is
 * FLAG_MUTABLE on API 31 and above and 0 below, so it can be OR-ed into flags on any version.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public abstract class PendingIntents {
    public static final int MUTABLE_FLAG = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;

    public static PendingIntent createActivityIntent(int flag, Context context, Intent intent) {
        return PendingIntent.getActivity(context, 0, intent, flag);
    }
}
