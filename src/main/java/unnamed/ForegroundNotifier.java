/*
 * Passes a boolean flag to onForegroundChanged on each listener in ForegroundRegistry.listeners.
 */
package unnamed;

import java.util.Collection;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

public final class ForegroundNotifier implements ForegroundCallback {
    public static final AtomicReference pendingRef = new AtomicReference();

    @Override
    public final void dispatchForeground(boolean durationMillis) {
        Random random = ForegroundRegistry.random;
        // The lock on ForegroundRegistry.class stays held while listeners run, so other code
        // synchronized on that class waits until all of them return.
        synchronized (ForegroundRegistry.class) {
            for (ForegroundListener listener : (Collection<ForegroundListener>) ForegroundRegistry.listeners.values()) {
                listener.onForegroundChanged(durationMillis);
            }
        }
    }
}
