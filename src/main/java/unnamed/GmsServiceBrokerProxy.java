/*
 * A Binder proxy sends a get-service request to a remote broker. getService writes the interface
 * token, the callback binder, a presence flag and the request into a Parcel. It then performs
 * transaction 46 and rethrows any exception reported in the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void getService(BrokerCallbacks callback, ServiceRequest params) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callback);
                // In the Parcel convention, the 1 marks that a non-null parcelable follows.
                data.writeInt(1);
                ParcelCreator13.writeToParcel(params, data, 0);
                // Flags of 0 make the call synchronous, so reply is filled before transact
                // returns.
                this.remote.transact(46, data, reply, 0);
                // readException throws on the client side if the remote end reported an exception.
                reply.readException();
            } finally {
                // The finally block returns both parcels to the pool whether or not the
                // transaction threw.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // Any throwable, RemoteException included, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
