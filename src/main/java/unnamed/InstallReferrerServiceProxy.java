/*
 * Client side of a binder interface with one call. requestInstallReferrer writes the interface
 * token and an argument bundle into a Parcel, sends transaction code 1 and reads an optional
 * Bundle back.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy implements InstallReferrerService, IInterface {
	public final IBinder binder;

    public InstallReferrerServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

	@Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Bundle requestInstallReferrer(Bundle bundle) throws RemoteException {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        // the helper's static field is read but its value is not used
        int marker = ClassLoaderHolder.marker;
        // non-null marker for the bundle that follows
        data.writeInt(1);
        // The bundle must be non-null, since it is written directly into the parcel.
        bundle.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(1, data, reply, 0);
            // readException rethrows any exception the remote side reported, before the reply is
            // read.
            reply.readException();
        } catch (RuntimeException e) {
            // The reply is recycled here because the read below is skipped; data is recycled in
            // finally on every path.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        // A leading 0 in the reply means no bundle came back, which gives null.
        Bundle result = reply.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(reply);
        reply.recycle();
        return result;
    }
}
