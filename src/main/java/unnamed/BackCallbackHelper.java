/*
 * Registers and unregisters one platform back callback for a view through its
 * OnBackInvokedDispatcher. The live callback is kept in a field, so repeated registration does
 * nothing and unregistering needs only the view.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.NonNull;

import java.util.Objects;

public class BackCallbackHelper {
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(BackEventListener listener) {
        Objects.requireNonNull(listener);
        return new BackInvokedCallbackAdapter(listener, 2);
    }

    public void registerCallback(@NonNull BackEventListener listener, @NonNull View view, boolean fifo) {
        // Only one callback is held at a time; a second register before unregister is ignored.
        if (this.callback != null) return;

        OnBackInvokedDispatcher VandBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
        if (VandBackInvokedDispatcher != null) {
            // 1_000_000 matches the platform overlay priority, and 0 is the default priority.
            int priority = fifo ? 1_000_000 : 0;
            OnBackInvokedCallback callback = createCallback(listener);
            this.callback = callback;
            VandBackInvokedDispatcher.registerOnBackInvokedCallback(priority, callback);
        }
    }

    public void unregisterCallback(@NonNull View view) {
        if (this.callback == null) return;

        OnBackInvokedDispatcher VandBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
        // When no dispatcher is found, the field is kept, so later register calls stay no-ops.
        if (VandBackInvokedDispatcher != null) {
            VandBackInvokedDispatcher.unregisterOnBackInvokedCallback(this.callback);
            this.callback = null;
        }
    }
}
