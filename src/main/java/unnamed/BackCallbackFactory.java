/*
 * Builds the platform back callback by wrapping the given callback data, together with this
 * helper, in a BackCallbackImpl.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory extends BackCallbackHelper {
    @Override
    public final OnBackInvokedCallback createCallback(CallbackData callback) {
        return new BackCallbackImpl(this, callback);
    }
}
