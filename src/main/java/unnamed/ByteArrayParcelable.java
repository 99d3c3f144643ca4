/*
 * Parcelable holder for a byte array slice described by an offset and a length. writeToParcel
 * writes the three fields, in order, inside one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ByteArrayParcelable> CREATOR = new ParcelCreatorFactoryL(21);
    public final int offset;
    public final int length;
    public final byte[] data;

    public ByteArrayParcelable(byte[] data,
                               int offset,
                               int length) {
        super(0);
        this.offset = offset;
        this.length = length;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is passed to finishObjectHeader after the last field, so every
        // field write must happen between these two calls.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Offset, length and array use field ids 1, 2 and 3. Each int is preceded by its own
        // writeHeader call, while the array call takes its id directly.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.offset);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.length);
        ParcelWriter.writeByteArray(parcel, 3, this.data);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
