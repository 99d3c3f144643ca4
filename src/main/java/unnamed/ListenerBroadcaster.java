/*
 * Passes a boolean change, on the main thread, to every listener registered in a
 * ConnectivityRegistry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ListenerBroadcaster implements BooleanListener {
    public final ConnectivityRegistry registry;

    public ListenerBroadcaster(ConnectivityRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onChanged(boolean value) {
        ThreadUtils.assertMainThread();
        ArrayList snapshot;
        // Copying under the registry lock lets listeners register or unregister during dispatch
        // without disturbing the loop, and the callbacks run outside the lock.
        synchronized (registry) {
           snapshot = new ArrayList((HashSet) registry.listeners);
        }
        for (BooleanListener listener : (ArrayList<BooleanListener>) snapshot) {
            listener.onChanged(value);
        }
    }
}
