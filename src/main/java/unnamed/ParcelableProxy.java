/*
 * Binder proxy whose single call writes a RequestData into a fresh request parcel and sends it
 * with transactOneway.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ParcelableProxy extends RemoteProxy implements RemoteRequestService
{
    /**
     * The binder, descriptor and transaction code all go to RemoteProxy.
     */
    public ParcelableProxy(final IBinder binder, final String descriptor, final int code) {
        super(binder, descriptor, code);
    }

    @Override
    public final void writeRequest(final RequestData request) throws RemoteException {
        final Parcel value = this.newRequestParcel();
        ParcelWriter.writeTyped(value, request);
        this.transactOneway(value);
    }
}
