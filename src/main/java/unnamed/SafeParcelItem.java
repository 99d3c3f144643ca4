/*
 * A safe-parcelable item that holds an int code and a ChannelInfo. It is written as one
 * header-delimited object: field 2 is a four-byte int and field 3 is the nested parcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SafeParcelItem> CREATOR = new SafeParcelCreatorFactory(29);
    public final int code;
    public final ChannelInfo payload;

    public SafeParcelItem(int i, ChannelInfo channelInfo) {
        super(0);
        this.code = i;
        this.payload = channelInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position returned here is passed to finishObjectHeader after the fields, so
        // every field must be written between these two calls.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeParcelable(parcel, 3, this.payload, i);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
