/*
 * Client side of a binder interface. Each method fills the parcel from newRequestParcel, sends it
 * through transactForReply with a fixed transaction code from 5 to 8, reads the answer from the
 * reply and then recycles the reply. The order of writes and reads must match what the remote side
 * expects.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy extends RemoteProxy implements ServiceInterface {
    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final boolean checkRegistration(ParcelableRequest parcelableRequest, ResponseCallback responseCallback) throws RemoteException {
        Parcel parcelNewRequestParcel = newRequestParcel();
        int marker = ParcelUtils.loadMarker;
        // A 1 is written ahead of the request's own fields, and the callback is written after
        // them, in this order.
        parcelNewRequestParcel.writeInt(1);
        parcelableRequest.writeToParcel(parcelNewRequestParcel, 0);
        ParcelUtils.writeCallback(parcelNewRequestParcel, responseCallback);
        Parcel parcelTransactForReply = transactForReply(parcelNewRequestParcel, 5);
        // Any nonzero int in the reply counts as true.
        boolean zReadInt = parcelTransactForReply.readInt() != 0;
        parcelTransactForReply.recycle();
        return zReadInt;
    }

    public final ResultParcelable createSession(ParcelableSessionState parcelableSessionState) throws RemoteException {
        Parcel parcelNewRequestParcel = newRequestParcel();
        int marker = ParcelUtils.loadMarker;
        parcelNewRequestParcel.writeInt(1);
        parcelableSessionState.writeToParcel(parcelNewRequestParcel, 0);
        Parcel parcelTransactForReply = transactForReply(parcelNewRequestParcel, 6);
        // The result is read through ResultParcelable.CREATOR. The reply is recycled only after
        // that read, since the object is built from the reply's contents.
        ResultParcelable resultParcelable = (ResultParcelable) ParcelUtils.readParcelable(parcelTransactForReply, ResultParcelable.CREATOR);
        parcelTransactForReply.recycle();
        return resultParcelable;
    }

    public final boolean isEnabled() throws RemoteException {
        // Adds no arguments to the parcel from newRequestParcel before sending.
        Parcel parcelTransactForReply = transactForReply(newRequestParcel(), 7);
        int marker = ParcelUtils.loadMarker;
        boolean zReadInt = parcelTransactForReply.readInt() != 0;
        parcelTransactForReply.recycle();
        return zReadInt;
    }

    public final ResultParcelable updateSession(ParcelableSessionState parcelableSessionState) throws RemoteException {
        Parcel parcelNewRequestParcel = newRequestParcel();
        int marker = ParcelUtils.loadMarker;
        parcelNewRequestParcel.writeInt(1);
        parcelableSessionState.writeToParcel(parcelNewRequestParcel, 0);
        Parcel parcelTransactForReply = transactForReply(parcelNewRequestParcel, 8);
        ResultParcelable resultParcelable = (ResultParcelable) ParcelUtils.readParcelable(parcelTransactForReply, ResultParcelable.CREATOR);
        parcelTransactForReply.recycle();
        return resultParcelable;
    }
}
