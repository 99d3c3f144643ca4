package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/*
    The client class proxy for the remote interface, basically
 */
public final class ClientTelemetryProxy extends BinderProxy {
    public ClientTelemetryProxy(IBinder remote) {
        // The interface token string must match the service side; transactions carrying another
        // token are rejected.
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    public final void sendItems(ItemListParcel arg) {
        try {
            Parcel outgoing = Parcel.obtain();
            // The token has to be written first, before any payload.
            outgoing.writeInterfaceToken(descriptor);

            // Reading this static field only makes the class load; its value is unused.
            int ignored = ParcelUtils.STATE;

            if (arg == null) {
                // Null, so zero
                outgoing.writeInt(0);
            } else {
                // A 1 indicates that the data follows
                outgoing.writeInt(1);
                arg.writeToParcel(outgoing, 0);
            }

            try {
                // Transaction code 1 with flag 1 sends a one-way call, so no reply parcel is
                // needed.
                remote.transact(1, outgoing, null, 1);
            } finally {
                // The parcel is recycled even if transact throws.
                outgoing.recycle();
            }
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, including checked RemoteException, without declaring
            // it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
