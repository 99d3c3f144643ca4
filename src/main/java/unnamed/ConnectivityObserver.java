/*
 * Lifecycle hook that subscribes one release listener to the app-wide connectivity registry on
 * start and unsubscribes it on stop. Both paths lock the registry, so adding, removing and the
 * emptiness check cannot interleave with another observer's calls. When the last listener leaves
 * while the network callback is registered, the callback is unregistered from ConnectivityManager
 * and the registered flag is cleared.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashSet;

public final class ConnectivityObserver implements ConnectivityLifecycle {
    public final Context appContext;
    public final ConnectionReleaseCallback listener;

    public ConnectivityObserver(Context context, ConnectionReleaseCallback listener) {
        this.listener = listener;
        // The application context is kept so the registry singleton is looked up with the same
        // long-lived context from every observer.
        this.appContext = context.getApplicationContext();
    }

    /**
     * Intentionally empty; all cleanup happens in onStop.
     */
    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
        ConnectivityRegistry registry = ConnectivityRegistry.getInstance(this.appContext);
        ConnectionReleaseCallback listener = this.listener;
        synchronized (registry) {
            ((HashSet) registry.callbacks).add(listener);
            registry.refresh();
        }
    }

    @Override
    public final void onStop() {
        ConnectivityRegistry registry = ConnectivityRegistry.getInstance(this.appContext);
        ConnectionReleaseCallback listener = this.listener;
        synchronized (registry) {
            ((HashSet) registry.callbacks).remove(listener);
            if (registry.registered && ((HashSet) registry.callbacks).isEmpty()) {
                AppIdStore appIdStore = (AppIdStore) registry.store;
                ((ConnectivityManager) ((DiskCacheProvider) appIdStore.provider).get()).unregisterNetworkCallback((NetworkCallbackAdapter) appIdStore.callback);
                registry.registered = false;
            }
        }
    }
}
