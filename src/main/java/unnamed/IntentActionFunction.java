/*
 * Defers rendering of one of two screens until a Composer is supplied. Mode 0 renders IntentScreen
 * and every other mode renders SettingsScreen, each with the same store, intent and callbacks.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class IntentActionFunction implements Function2 {
    public final int mode;
    public final Intent intent;
    public final ActionStore store;
    public final SettingsCallbacks callbackParam;

    /**
     * i2 becomes mode, which picks the screen on every invoke.
     */
    public IntentActionFunction(ActionStore actionStore, Intent intent, SettingsCallbacks settingsCallbacks, int i, int i2) {
        this.mode = i2;
        this.store = actionStore;
        this.intent = intent;
        this.callbackParam = settingsCallbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The second argument is only cast; both branches pass ArrayUtils.changed(1) as
                // the screen's change flags rather than the caller's value.
                int changed = ArrayUtils.changed(1);
                IntentScreenKt.IntentScreen(this.store, this.intent, this.callbackParam, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = ArrayUtils.changed(1);
                SettingsScreenKt.SettingsScreen(this.store, this.intent, this.callbackParam, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
