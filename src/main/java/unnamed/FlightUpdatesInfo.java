/*
 * Fieldless parcelable tagged `flight_updates_info`. `writeToParcel` writes only the int 1, and
 * `CREATOR` is a `ParcelCreator5` built with 27. `describeContents` reports no special contents.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class FlightUpdatesInfo implements TypedParcelable {
    @NotNull
    public static final Parcelable.Creator<FlightUpdatesInfo> CREATOR = new ParcelCreator5(27);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getType() {
        return "flight_updates_info";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }
}
