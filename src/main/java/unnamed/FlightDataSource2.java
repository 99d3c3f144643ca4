/*
 * Parcelable pair of a ParcelableResult type and a string label, with component accessors for
 * destructuring.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class FlightDataSource2 implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<FlightDataSource2> CREATOR = new ParcelableCreator(17);

    public final ParcelableResult type;
    public final String label;

    public FlightDataSource2(final ParcelableResult type, final String s) {
        super();
        this.type = type;
        this.label = s;
    }

    public final ParcelableResult component1() {
        return this.type;
    }

    public final String component2() {
        return this.label;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes type, then label. The CREATOR must read them back in this same order, since
        // Parcel data carries no field names.
        parcel.writeParcelable(this.type, flags);
        parcel.writeString(this.label);
    }
}
