/*
 * Parcelable holding an int position and a boolean flag. writeToParcel opens an object header,
 * writes field 2 as an int, then field 3 as the flag stored as int 1 or 0, and closes the header.
 * Instances are created from parcels by the CREATOR from ParcelCreatorFactory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PositionParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PositionParcelable> CREATOR = new ParcelCreatorFactory(7);
    public final int position;
    public final boolean flag;

    public PositionParcelable(int i, boolean z) {
        super(0);
        this.position = i;
        this.flag = z;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position is kept so finishObjectHeader can close this same header
        // after both fields are written.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.position);
        ParcelWriter.writeHeader(parcel, 3, 4);
        // true is written as 1 and false as 0.
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
