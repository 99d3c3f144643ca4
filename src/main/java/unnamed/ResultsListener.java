/*
 * Binder interface that delivers a list of results; calls may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ResultsListener extends IInterface {
    void onResults(List list) throws RemoteException;
}
