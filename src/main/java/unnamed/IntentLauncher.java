/*
 * Two-argument composable callback that renders intent-based content for a NavigationHost. invoke
 * takes the Composer and an Integer change mask, which it unboxes but does not use. It calls
 * LaunchContent when mode is 0 and ActivityScreen for any other mode, each with changed flags
 * recomputed from 1 and the same host, intent and callbacks.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntentLauncher implements Function2 {
    public final int mode;
    public final NavigationHost owner;
    public final Intent intent;
    public final SettingsCallbacks callback;

    public IntentLauncher(NavigationHost host, Intent intent, SettingsCallbacks settingsCallbacks, int i, int i2) {
        this.mode = i2;
        this.owner = host;
        this.intent = intent;
        this.callback = settingsCallbacks;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i;
        int i2 = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i2) {
            case 0:
                i = ArrayUtils.updateChangedFlags(1);
                BaseValue.LaunchContent(this.owner, this.intent, this.callback, composer, i);
                return Unit.INSTANCE;
            default:
                i = ArrayUtils.updateChangedFlags(1);
                EventComposables.ActivityScreen(this.owner, this.intent, this.callback, composer, i);
                return Unit.INSTANCE;
        }
    }
}
