/*
 * Bridges an enabled/disabled back-event handler onto the platform back-invoked dispatcher. The
 * callback is chosen once at construction. Enabling registers it at the stored priority, and
 * disabling unregisters it.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackInvokedHandler extends BackEventHandler {
    public final OnBackInvokedDispatcher dispatcher2;
    public final int priority;
    public final OnBackInvokedCallback backCallback;
    public boolean isRegistered;

    public BackInvokedHandler(OnBackInvokedDispatcher dispatcher2, int priority) {
        this.dispatcher2 = dispatcher2;
        this.priority = priority;
        // API level 33 gets a plain method-reference callback; any other level gets the animated
        // wrapper around this handler.
        this.backCallback = Build.VERSION.SDK_INT == 33 ? this::handleBack : new AnimatedBackCallback(this);
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        // isRegistered keeps repeated calls with the same value from registering or unregistering
        // twice.
        if (enabled && !this.isRegistered) {
            this.dispatcher2.registerOnBackInvokedCallback(this.priority, this.backCallback);
            this.isRegistered = true;
        } else if (!enabled && this.isRegistered) {
            this.dispatcher2.unregisterOnBackInvokedCallback(this.backCallback);
            this.isRegistered = false;
        }
    }
}
