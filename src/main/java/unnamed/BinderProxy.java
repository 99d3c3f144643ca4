package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class BinderProxy implements IInterface {
    public final int kind;
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor, int interfaceKind) {
        this.kind = interfaceKind;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        // Every kind returns the same binder.
        switch (this.kind) {
            case 0:
            default:
                return this.remote;
        }
    }

    public void transactRemote(Parcel data, int methodCode) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(methodCode, data, reply, 0);
                // Rethrows any exception that the remote side wrote into the reply.
                reply.readException();
            } finally {
                // Both parcels are recycled even when the call fails, so callers must not reuse
                // data after this call.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable t) {
            // Any failure, checked ones included, reaches the caller unwrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
