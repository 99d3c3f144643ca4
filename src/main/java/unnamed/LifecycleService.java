/*
 * Service that reports its platform callbacks as lifecycle events through a dispatcher, so the
 * service can act as a LifecycleOwner. Creation posts ON_CREATE, binding and starting post
 * ON_START, and destruction posts ON_STOP and then ON_DESTROY, each before calling the superclass.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class LifecycleService extends Service implements LifecycleOwner {
    public final ServiceLifecycleDispatcher lifecycleRegistry = new ServiceLifecycleDispatcher(this);

    @Override
    public final Lifecycle getLifecycle() {
        return (LifecycleRegistry) this.lifecycleRegistry.b;
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        ServiceLifecycleDispatcher registry = this.lifecycleRegistry;
        // Binding counts as a start as well. Returning null gives clients no binder interface.
        registry.postDispatchRunnable(LifecycleEvent.ON_START);
        return null;
    }

    /**
     * Subclasses that override onCreate or onDestroy must call super, or these events are not
     * posted.
     */
    @Override // android.app.Service
    public void onCreate() {
        ServiceLifecycleDispatcher registry = this.lifecycleRegistry;
        registry.postDispatchRunnable(LifecycleEvent.ON_CREATE);
        super.onCreate();
    }

    @Override // android.app.Service
    public void onDestroy() {
        ServiceLifecycleDispatcher registry = this.lifecycleRegistry;
        // Stop is posted before destroy so observers pass through both states in order.
        registry.postDispatchRunnable(LifecycleEvent.ON_STOP);
        registry.postDispatchRunnable(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override // android.app.Service
    public final void onStart(Intent intent, int startId) {
        ServiceLifecycleDispatcher registry = this.lifecycleRegistry;
        registry.postDispatchRunnable(LifecycleEvent.ON_START);
        super.onStart(intent, startId);
    }
}
