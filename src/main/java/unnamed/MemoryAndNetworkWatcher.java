/*
 * Component callback that ties memory-pressure events to a RealImageLoader, which it holds weakly,
 * and owns a network monitor chosen at construction. Trim and low-memory events trim the loader's
 * cache token and may flush its session. Once the loader has been collected, a configuration or
 * trim event shuts the watcher down. shutdown unregisters these callbacks from the context, stops
 * the monitor, and runs its body at most once.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class MemoryAndNetworkWatcher implements ComponentCallbacks2 {
    public final Context context;
    public final WeakReference ownerRef;
    public final Lifecycle networkMonitor;
    public volatile boolean online;
    public final AtomicBoolean shutdownFlag;

    public MemoryAndNetworkWatcher(RealImageLoader realImageLoader, Context context) {
        this.context = context;
        this.ownerRef = new WeakReference(realImageLoader);
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        Lifecycle lifecycle;
        // The real monitor needs a ConnectivityManager and a granted ACCESS_NETWORK_STATE
        // permission, where 0 means granted; otherwise, or if building it throws, a fallback
        // object is used.
        if (connectivityManager != null && ReceiverRegistrar.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            try {
                lifecycle = new FilterRequest(connectivityManager, this);
            } catch (Exception exception) {
                lifecycle = new ReflectTypeContext(26);
            }
        } else {
            lifecycle = new ReflectTypeContext(26);
        }
        this.networkMonitor = lifecycle;
        // The initial online state is whether the chosen monitor reports itself running.
        this.online = lifecycle.isRunning();
        this.shutdownFlag = new AtomicBoolean(false);
    }

    public final void shutdown() {
        // getAndSet ensures that repeated or concurrent calls do the teardown only once.
        if (!this.shutdownFlag.getAndSet(true)) {
            this.context.unregisterComponentCallbacks(this);
            this.networkMonitor.shutdown();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        if (((RealImageLoader) this.ownerRef.get()) == null) {
            shutdown();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void onLowMemory() {
        // Low memory is handled as trim level 80.
        onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(int i) {
        RealImageLoader realImageLoader = (RealImageLoader) this.ownerRef.get();
        Unit unit;
        if (realImageLoader != null) {
            TokenSessionPair tokenSessionPair = (TokenSessionPair) realImageLoader.fetcherFactory.getValue();
            if (tokenSessionPair != null) {
                tokenSessionPair.token.trim(i);
                BitWriter bitWriter = tokenSessionPair.session;
                synchronized (bitWriter) {
                    // Flushes for every level except those below 10 and exactly 20; for example,
                    // 15 and 40 flush, while 5 and 20 do not.
                    if (!(i < 10 || i == 20)) {
                        bitWriter.flush();
                    }
                }
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // A null unit means the loader was collected, so the watcher tears itself down; a missing
        // fetcher value does not trigger shutdown.
        if (unit == null) {
            shutdown();
        }
    }
}
