/*
 * When the listener reports true, it sweeps the registry's connections while holding the
 * PacketSender's monitor, and sets aside each connection that is neither acquired nor broken. Each
 * one is cleared. It is then closed if the registry does not reuse connections, or queued in
 * deferredRelease if it does. A false report does nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class ConnectionReleaseCallback implements BooleanListener {
    public final PacketSender lock;
    public final ConnectivityRegistry pool;

    public ConnectionReleaseCallback(PacketSender packetSender, ConnectivityRegistry connectivityRegistry) {
        this.lock = packetSender;
        this.pool = connectivityRegistry;
    }

    @Override
    public final void onChanged(boolean z) {
        if (z) {
            synchronized (this.lock) {
                ConnectivityRegistry connectivityRegistry = this.pool;
                // The loop walks the list that ThreadUtils.snapshot returns for the connections
                // set, not the set itself, and the lock stays held for the whole sweep.
                for (PooledConnection pooledConnection : (ArrayList<PooledConnection>) ThreadUtils.snapshot((Set) connectivityRegistry.connections)) {
                    if (!pooledConnection.isAcquired() && !pooledConnection.isBroken()) {
                        pooledConnection.clear();
                        if (!connectivityRegistry.reuseConnections) {
                            pooledConnection.close();
                            continue;
                        }
                        // Because deferredRelease is a HashSet, a connection that is already
                        // queued is not added twice when sweeps repeat.
                        HashSet hashSet = (HashSet) connectivityRegistry.deferredRelease;
                        hashSet.add(pooledConnection);
                    }
                }
            }
        }
    }
}
