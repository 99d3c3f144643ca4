/*
 * A Function2 that renders LauncherActivity.Content with the captured bundle, header map and the
 * first-launch and restored flags when it is invoked. It then returns Unit.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.launcher.LauncherActivity;

public final class LauncherCallback implements Function2 {
    public final LauncherActivity activity;

    public final Bundle bundle;
    public final HeaderMap headerMap;
    public final boolean isFirstLaunch;
    public final boolean isRestored;

    public LauncherCallback(LauncherActivity activity, Bundle bundle, HeaderMap headerMap, boolean isFirstLaunch, boolean isRestored, int flags) {
        this.activity = activity;

        this.bundle = bundle;
        this.headerMap = headerMap;
        this.isFirstLaunch = isFirstLaunch;
        this.isRestored = isRestored;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer)p2).intValue();

        int stability = LauncherActivity.stability;

        // p1 must be a Composer or the cast throws; the last argument is always updateFlags(1),
        // whatever int arrives as p2.
        this.activity.Content(this.bundle, this.headerMap, this.isFirstLaunch, this.isRestored, (Composer)p1, ArrayUtils.updateFlags(1));

        return Unit.INSTANCE;
    }
}
