/*
 * Singleton that starts the given intent as a foreground service through
 * Context.startForegroundService, a platform call available from API level 26.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public final class ForegroundServiceStarter {

    public static final ForegroundServiceStarter INSTANCE = new ForegroundServiceStarter();

    public final void startService(@NotNull Context context, @NotNull Intent intent) {
        context.startForegroundService(intent);
    }
}
