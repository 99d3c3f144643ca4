/*
 * Parcelable carrying a request id, a connection status and a connection request, written as
 * numbered fields inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResponse extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableResponse> CREATOR = new ParcelCodec(6);
    public final ConnectionStatus first;
    public final int requestId;
    public final ConnectionRequest second;

    public ParcelableResponse(int i, ConnectionStatus connectionStatus, ConnectionRequest connectionRequest) {
        super(0);
        this.requestId = i;
        this.first = connectionStatus;
        this.second = connectionRequest;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // begin marks where the header was opened; finishObjectHeader needs it back to close the
        // object.
        int begin = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 is the request id: its header is written explicitly and the int follows
        // directly.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.requestId);
        // Fields 2 and 3 hold the status and the request, each written with the caller's flags.
        ParcelWriter.writeParcelable(parcel, 2, this.first, i);
        ParcelWriter.writeParcelable(parcel, 3, this.second, i);
        ParcelWriter.finishObjectHeader(parcel, begin);
    }
}
