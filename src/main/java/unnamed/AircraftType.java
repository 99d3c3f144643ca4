/*
 * Parcelable page type whose type string is "aircraft". It holds no fields, so writeToParcel
 * writes only the constant 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class AircraftType implements PageTyped {
    @NotNull
    public static final Parcelable.Creator<AircraftType> CREATOR = new ParcelCreator5(14);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getType() {
        return "aircraft";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }
}
