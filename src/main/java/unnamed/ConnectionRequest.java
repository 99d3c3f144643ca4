/*
 * Parcelable value holding a version, an optional callback binder, a ConnectionResult and two
 * flags. writeToParcel lays them out as numbered fields 1 to 5 inside an object header, and
 * CREATOR is the parcel entry point. Equality looks only at clientInfo and at the interfaces
 * obtained from each callback binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionRequest> CREATOR = new ParcelCodec(8);

    public final boolean allowRetry;
    public final IBinder callbackBinder;
    public final ConnectionResult clientInfo;
    public final int version;
    public final boolean silentMode;


    public ConnectionRequest(int version, IBinder callbackBinder, ConnectionResult clientInfo, boolean allowRetry, boolean silentMode) {
        super();
        this.version = version;
        this.callbackBinder = callbackBinder;
        this.clientInfo = clientInfo;
        this.allowRetry = allowRetry;
        this.silentMode = silentMode;
    }

    @Override
    public final boolean equals(Object object) {
        if (object != null) {
            if (this != object) {
                if (!(object instanceof ConnectionRequest)) {
                    return false;
                }
                ConnectionRequest connectionRequest = (ConnectionRequest) object;
                // version, allowRetry and silentMode are not compared, so requests differing only
                // in those are equal.
                if (!clientInfo.equals(connectionRequest.clientInfo)) {
                    return false;
                }
                // Binders are compared through BinderHelper.asInterface rather than by reference;
                // two null binders compare equal through Intrinsics.areEqual.
                IBinder iBinder = callbackBinder;
                CallbackInterface asInterface = iBinder == null ? null : BinderHelper.asInterface(iBinder);
                IBinder iBinder2 = connectionRequest.callbackBinder;
                if (!Intrinsics.areEqual(asInterface, iBinder2 == null ? null : BinderHelper.asInterface(iBinder2))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position is kept for finishObjectHeader, which closes the object at
        // the end.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeBinder(parcel, 2, callbackBinder);
        ParcelWriter.writeParcelable(parcel, 3, clientInfo, i);
        ParcelWriter.writeHeader(parcel, 4, 4);
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(allowRetry ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(silentMode ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
