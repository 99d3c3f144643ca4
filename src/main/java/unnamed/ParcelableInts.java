/*
 * Parcels an int code and a boolean flag. writeToParcel opens a header, writes field 1 as the int
 * and field 2 as 1 or 0, puts a size-4 header before each field, and then closes the header it
 * opened.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableInts extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableInts> CREATOR = new ParcelableCreator(26);
    public final int code;
    public final boolean enabled;

    public ParcelableInts(int i, boolean z) {
        super(0);
        this.code = i;
        this.enabled = z;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // finishHeader takes the value returned by beginHeader, so every field write has to come
        // between these two calls.
        int iBeginHeader = BaseViewModel.beginHeader(parcel, 20293);
        BaseViewModel.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        BaseViewModel.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        BaseViewModel.finishHeader(parcel, iBeginHeader);
    }
}
