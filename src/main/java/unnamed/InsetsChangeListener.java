/*
 * Listener that writes into a shared AtomicBoolean whether IME insets are currently controllable,
 * overwriting it on every callback.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsChangeListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean flag;

    /**
     * The flag is the caller's own object, so whoever holds it sees each update.
     */
    public InsetsChangeListener(AtomicBoolean flag) {
        this.flag = flag;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int types) {
        // 8 is the IME insets type
        this.flag.set((types & 8) != 0);
    }
}
