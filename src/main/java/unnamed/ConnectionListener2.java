/*
 * Connection task that sends results to the client's connection listener: isReady reports SUCCESS
 * at once and returns true, while onResult forwards whatever result it receives.
 */
package unnamed;

import android.os.Bundle;

public final class ConnectionListener2 extends ConnectionTask {
    public final ClientCallback client;

    public ConnectionListener2(ClientCallback clientCallback, int i, Bundle bundle) {
        super(clientCallback, i, bundle);
        this.client = clientCallback;
    }

    @Override // unnamed.ConnectionTask
    public final boolean isReady() {
        this.client.connectionListener.onConnectionResult(ConnectionResult.SUCCESS);
        return true;
    }

    @Override // unnamed.ConnectionTask
    public final void onResult(ConnectionResult connectionResult) {
        this.client.connectionListener.onConnectionResult(connectionResult);
        System.currentTimeMillis();
    }
}
