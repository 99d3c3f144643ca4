/*
 * Receives binder calls for ServiceInterface. It answers the descriptor query and forwards
 * transaction 1, an int plus a Bundle, to the wrapped BinderParcelable's onEventReceived.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceStub extends Binder implements ServiceInterface {
    public static final int DEFAULT_FLAGS = 0;
    public final BinderParcelable delegate;

    public ServiceStub(BinderParcelable binderParcelable) {
        this.delegate = binderParcelable;
        // Registering the interface lets local callers get this object back from
        // queryLocalInterface instead of a proxy.
        attachInterface(this, ServiceInterface.DESCRIPTOR);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = ServiceInterface.DESCRIPTOR;
        // 16777215 is the last user transaction code, so every user code checks the caller's
        // interface token first.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }
        // 1598968902 is the interface transaction code; reply with the descriptor.
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        // The read order must match the sender: the int first, then the Bundle, which may be null.
        int i2 = data.readInt();
        Bundle bundle = data.readTypedObject(Bundle.CREATOR);
        this.delegate.onEventReceived(i2, bundle);
        return true;
    }
}
