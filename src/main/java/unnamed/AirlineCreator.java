/*
 * Rebuilds Airline objects from a Parcel and allocates typed Airline arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AirlineCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads must match the order in which the fields were written: id, name, image, then text.
        // The Airline constructor takes them in a different order.
        long id = parcel.readLong();
        String name = parcel.readString();
        Airline.AirlineImage image = Airline.AirlineImage.CREATOR.createFromParcel(parcel);
        String text = parcel.readString();
        return new Airline(id, image, name, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Airline[size];
    }
}
