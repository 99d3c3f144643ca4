/*
 * Binder callback for the cloud-messaging IRegisterCallback interface. A remote caller sends
 * transaction 1 with a status, a string and an optional extra, and the stub hands the status and
 * string to the task source. Attaching the interface in the constructor lets queryLocalInterface
 * return this object to local callers.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class RegisterCallbackStub extends Binder implements IInterface {
    public final TaskSource2 callback;

    public RegisterCallbackStub(ServiceHandle serviceHandler, TaskSource2 taskSource) {
        this.callback = taskSource;
        Objects.requireNonNull(serviceHandler);
        attachInterface(this, "com.google.android.gms.cloudmessaging.internal.IRegisterCallback");
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above Binder's last user transaction code go to the superclass first. User codes
        // must carry this interface's token, or enforceInterface throws.
        if (i > 16777215) {
            if (super.onTransact(i, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        if (i != 1) {
            return false;
        }
        Parcelable.Creator<Status> creator = Status.CREATOR;
        int i2 = ParcelConstants.version;
        // Each nullable Parcelable is preceded by an int flag, where 0 means null. The extra is
        // read so its bytes are consumed before the leftover check.
        Status createFromParcel = data.readInt() == 0 ? null : creator.createFromParcel(data);
        String readString = data.readString();
        Parcelable.Creator<ResultExtra> creator2 = ResultExtra.CREATOR;
        ResultExtra createFromParcel2 = data.readInt() == 0 ? null : creator2.createFromParcel(data);
        int dataAvail = data.dataAvail();
        if (dataAvail > 0) {
            // The capacity is the digit count plus the 45-character message, so 12 unread bytes
            // gives 47.
            StringBuilder sb = new StringBuilder(String.valueOf(dataAvail).length() + 45);
            sb.append("Parcel data not fully consumed, unread size: ");
            sb.append(dataAvail);
            throw new BadParcelableException(sb.toString());
        }
        TaskResults.deliver(createFromParcel, readString, this.callback);
        return true;
    }
}
