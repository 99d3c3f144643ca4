/*
 * Composable callback that starts an intent effect with a host, an intent and settings callbacks;
 * mode picks LaunchIntentEffect for 0 and SendIntentRequest otherwise.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntentLaunchAction implements Function2 {
    public final int mode;
    public final Intent intent;
    public final LaunchHandle host;
    public final SettingsCallbacks callback;

    /**
     * This argument order sets mode to 0; the other constructor, with intent first, sets 1.
     */
    public IntentLaunchAction(LaunchHandle launcher, Intent intent, SettingsCallbacks callback, int mode) {
        this.mode = 0;
        this.host = launcher;
        this.intent = intent;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj1;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                // Changed flags of 1 set the force bit, so the called composable does not skip
                // when it is replayed through this lambda.
                IntentEffectsKt.LaunchIntentEffect(ArrayUtils.updateChangedFlags(1), composer, this.callback, this.host, this.intent);
                return Unit.INSTANCE;
            default:
                RequestSender.SendIntentRequest(ArrayUtils.updateChangedFlags(1), composer, this.callback, this.host, this.intent);
                return Unit.INSTANCE;
        }
    }

    public IntentLaunchAction(Intent intent, LaunchHandle launcher, SettingsCallbacks action, int mode) {
        this.mode = 1;
        this.intent = intent;
        this.host = launcher;
        this.callback = action;
    }
}
