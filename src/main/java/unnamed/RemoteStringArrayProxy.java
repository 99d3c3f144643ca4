/*
 * Binder proxy that forwards the names of invalidated tables to a remote InvalidationCallback in a
 * one-way call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteStringArrayProxy implements InvalidationCallback {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onInvalidation(String[] tables) throws RemoteException {
        // The parcel is recycled in finally even if transact throws, and remote must be set before
        // this call or transact throws NullPointerException.
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken(InvalidationCallback.DESCRIPTOR);
            _data.writeStringArray(tables);
            // One-way transaction, no reply parcel
            this.remote.transact(1, _data, null, 1);
        } finally {
            _data.recycle();
        }
    }
}
