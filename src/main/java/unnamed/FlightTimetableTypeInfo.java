/*
 * Parcelable marker for the "flight_timetable" type. It has no fields, writes the single int 1
 * when parcelled, and is recreated by an IndexedParcelCreator built with 26.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class FlightTimetableTypeInfo implements TypedParcelable {

    @NotNull
    public static final Parcelable.Creator<FlightTimetableTypeInfo> CREATOR = new IndexedParcelCreator(26);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getType() {
        return "flight_timetable";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }
}
