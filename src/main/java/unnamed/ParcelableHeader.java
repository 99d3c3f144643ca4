/*
 * Holds a status code and a nested notice, and writes them to a Parcel as numbered fields inside
 * one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableHeader extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableHeader> CREATOR = new ParcelableHeaderCreator(9);
    public final int statusCode;
    public final StatusNotice data;

    public ParcelableHeader(int statusCode, StatusNotice data) {
        super(0);
        this.statusCode = statusCode;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position is passed to finishObjectHeader once both fields are
        // written, so field writes must stay between these two calls.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.statusCode);
        ParcelWriter.writeParcelable(parcel, 3, this.data, flags);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
