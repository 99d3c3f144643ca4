/*
 * Client-side binder proxy for a remote app-update service. It packs a request into a Parcel and
 * hands it to the stored binder: an interface token, a name string, a Bundle and a callback
 * binder.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy implements IAppUpdateService, IInterface {
    public final IBinder binder;

    public AppUpdateServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    // Sends a one-way transaction with code 2 to the remote service.
    @Override
    public final void x(String name, Bundle bundle, q8m callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        parcel.writeString(name);
        int ignored = nkl.a;
        // The 1 marks the Bundle as present before its contents are written, so the bundle must
        // not be null here.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callback);
        try {
            // No reply parcel is given because the call is one-way; the finally block recycles the
            // parcel even if transact throws.
            this.binder.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
