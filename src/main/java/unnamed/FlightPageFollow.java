/*
 * Parcelable marker whose getType returns "flight_page_follow". It holds no fields and writes only
 * the int 1 to the parcel; CREATOR is a ParcelCreator5 built with 23.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class FlightPageFollow implements TypedParcelable {

    @NotNull
    public static final Parcelable.Creator<FlightPageFollow> CREATOR = new ParcelCreator5(23);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getType() {
        return "flight_page_follow";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }
}
