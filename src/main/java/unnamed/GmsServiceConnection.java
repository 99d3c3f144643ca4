/*
 * ServiceConnection that passes bind events to a ClientCallback as messages on the client's
 * handler. A null binder posts 5 when connectState is 3, also setting connectFailed, and posts 4
 * otherwise. A real binder is stored as the client's serviceBroker under serviceBrokerLock, and 7
 * is posted with a ServiceBindingResult. Disconnection clears the broker and posts 6.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {

    public final ClientCallback client;
    public final int clientId;

    public GmsServiceConnection(final ClientCallback client, final int clientId) {
        super();

        this.client = client;
        this.clientId = clientId;
    }

    @Override
    public void onServiceConnected(final ComponentName name, final IBinder binder) {
        final ClientCallback client = this.client;
        if (binder == null) {
            int value;
            // connectState is read under client.lock so it matches what other holders of that lock
            // last wrote.
            synchronized (client.lock) {
                value = client.connectState;
            }
            int what;
            if (value == 3) {
                client.connectFailed = true;
                what = 5;
            } else {
                what = 4;
            }
            final Handler handler = client.handler;
            // arg1 is the current disconnect count and arg2 is 16.
            handler.sendMessage(handler.obtainMessage(what, client.disconnectCount.get(), 16));
            return;
        }
        synchronized (client.serviceBrokerLock) {
            // queryLocalInterface returns an object only for a binder in the same process;
            // otherwise a GmsServiceBroker is wrapped around the remote binder.
            final IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            if (localInterface == null || !(localInterface instanceof GmsServiceBroker)) {
                client.serviceBroker = new GmsServiceBroker(binder);
            } else {
                client.serviceBroker = (GmsServiceBroker) localInterface;
            }
        }
        final ServiceBindingResult result = new ServiceBindingResult(client, 0, null);
        final Handler handler = client.handler;
        // Message 7 carries clientId as arg1, -1 as arg2 and the result as its object.
        handler.sendMessage(handler.obtainMessage(7, clientId, -1, result));
    }

    @Override
    public void onServiceDisconnected(final ComponentName name) {
        final ClientCallback client = this.client;
        synchronized (client.serviceBrokerLock) {
            // The broker is cleared under the same lock used to set it in onServiceConnected.
            client.serviceBroker = null;
        }
        final Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(6, clientId, 1));
    }
}
