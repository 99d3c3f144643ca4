/*
 * Binder interface reporting a version and a callback; both calls may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ReadyState extends IInterface {
    public int getVersion() throws RemoteException;

    public ReadyCallback getCallback() throws RemoteException;
}
