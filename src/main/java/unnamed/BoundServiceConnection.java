/*
 * Binds to a service for one ConnectionKey and forwards connection events to every
 * ServiceConnection in listeners. bind builds the intent and binds through the host's tracker, and
 * on success posts handler message 1 keyed by connectionKey after host.timeoutMillis. Both
 * callbacks remove that message under host.lock, store binder and componentName, notify listeners
 * and update connectionState. The state is 2 after construction, a failed bind or a disconnect, 3
 * while binding and 1 once connected.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import com.google.android.gms.common.internal.zzaf;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class BoundServiceConnection implements ServiceConnection {
    public final ServiceHost host;
    public final ConnectionKey connectionKey;
    public final HashMap listeners;
    public int connectionState;
    public boolean connected;
    public IBinder binder;
    public ComponentName componentName;

    public BoundServiceConnection(ServiceHost host, ConnectionKey connectionKey) {
        super();
        this.host = host;
        this.connectionKey = connectionKey;
        this.listeners = new HashMap<>();
        this.connectionState = 2;
    }

    public final ConnectionResult bind(String clientName, Executor executor) {
        Intent intent;
        try {
            intent = ServiceIntents.buildIntent(this.host.context, this.connectionKey);
        }
        catch (zzaf exception) {
            // If buildIntent throws, the ConnectionResult in the exception's field a is returned
            // before connectionState is touched.
            return exception.a;
        }

        this.connectionState = 3;
        // The VM policy is adjusted on Android 12+ while binding and restored afterwards
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if(Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(VmPolicyCompat.configure(new StrictMode.VmPolicy.Builder(vmPolicy)).build());
        }

        try {
            ServiceHost host = this.host;
            ServiceConnectionTracker tracker = host.tracker;
            Context context = host.context;
            ConnectionKey key = this.connectionKey;
            boolean bound = tracker.bindTracked(context, clientName, intent, this, 4225, executor);
            this.connected = bound;
            if(bound) {
                Message message = host.handler.obtainMessage(1, key);
                // Either callback removes this message; if neither runs within timeoutMillis, the
                // handler receives it with the key.
                host.handler.sendMessageDelayed(message, host.timeoutMillis);
                return ConnectionResult.SUCCESS;
            }

            this.connectionState = 2;
            try {
                // A failed bind is still followed by an unbind; an IllegalArgumentException from
                // it is swallowed so the failure result is still returned.
                host.tracker.unbindService(host.context, this);
            }
            catch(IllegalArgumentException ignored) {
            }

            return new ConnectionResult(16, null, null);
        }
        finally {
            // Runs on every exit from the try, so the saved policy comes back even if bindTracked
            // throws.
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override  // android.content.ServiceConnection
    public final void onBindingDied(ComponentName name) {
        // A dead binding is handled as a disconnect: the binder is cleared, listeners are told and
        // the state becomes 2.
        this.onServiceDisconnected(name);
    }

    @Override  // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder service) {
        ServiceHost host = this.host;
        synchronized(host.lock) {
            host.handler.removeMessages(1, this.connectionKey);
            this.binder = service;
            this.componentName = name;
            for(ServiceConnection connection : (Collection<ServiceConnection>) this.listeners.values()) {
                // Listeners run while host.lock is held, in HashMap iteration order, which is
                // unspecified.
                connection.onServiceConnected(name, service);
            }

            this.connectionState = 1;
        }
    }

    @Override  // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        ServiceHost host = this.host;
        synchronized(host.lock) {
            host.handler.removeMessages(1, this.connectionKey);
            this.binder = null;
            this.componentName = name;
            for(ServiceConnection connection : (Collection<ServiceConnection>) this.listeners.values()) {
                connection.onServiceDisconnected(name);
            }

            this.connectionState = 2;
        }
    }
}
