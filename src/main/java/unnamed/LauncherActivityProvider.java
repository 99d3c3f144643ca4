/*
 * Lazy supplier bound to one launcher activity, with `kind` choosing what it yields. Kind 0
 * returns the current request from the activity's request store, or null while no store is set.
 * Any other kind reads the activity's `stateLazy` `StateSaver` and returns what its `saveState`
 * produces.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ru.obletro.byair.features.launcher.LauncherActivity;

public final class LauncherActivityProvider implements Function0 {

    public final int kind;
    public final LauncherActivity activity;

    public LauncherActivityProvider(LauncherActivity launcherActivity, int i) {
        this.kind = i;
        this.activity = launcherActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        LauncherActivity launcherActivity = this.activity;
        switch (i) {
            case 0:
                ImageRequestStore imageRequestStore = launcherActivity.requestStore;
                // The store is read at call time, so a store assigned after this provider was
                // built is still picked up.
                if (imageRequestStore != null) {
                    return imageRequestStore.getRequest();
                }
                return null;
            default:
                int stable = LauncherActivity.$stable;
                return ((StateSaver) ((LazyValue) launcherActivity.stateLazy).getValue()).saveState();
        }
    }
}
