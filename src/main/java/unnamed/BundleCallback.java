/*
 * Binder interface with one call that delivers a string and a Bundle together with a result
 * callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback extends IInterface {
    void deliver(String s, Bundle extras, BundleResultCallback callback) throws RemoteException;
}
