/*
 * A Function0 that returns one of two lazily held values from a LauncherActivity, chosen by an
 * integer kind fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ru.obletro.byair.features.launcher.LauncherActivity;

public final class LauncherActivityGetter implements Function0 {
    public final int kind;
    public final LauncherActivity activity;

    public LauncherActivityGetter(LauncherActivity launcherActivity, int i) {
        this.kind = i;
        this.activity = launcherActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        LauncherActivity launcherActivity = this.activity;
        // Kind 0 unwraps the activity's theme state. Any other kind falls to the default branch
        // and unwraps the auth repository value as an OpenedScopesHolder.
        switch (i) {
            case 0:
                return (ThemeState) ((LazyValue) launcherActivity.themeState).getValue();
            default:
                int i2 = LauncherActivity.defaultFlags;
                return (OpenedScopesHolder) ((LazyValue) launcherActivity.authRepository).getValue();
        }
    }
}
