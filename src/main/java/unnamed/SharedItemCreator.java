/*
 * Parcelable creator that rebuilds a Seat by reading a long, a string, an airline image and a
 * second string in that order. The read order must match the order in which a Seat is written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SharedItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        long readLong = parcel.readLong();
        String s = parcel.readString();
        // The image is loaded with Seat's class loader so that its parcelable class can be found.
        AirlineData.AirlineImage image = (AirlineData.AirlineImage) parcel.readParcelable(Seat.class.getClassLoader());
        String s1 = parcel.readString();
        // The constructor order differs from the read order: the image goes second, ahead of the
        // first string.
        return new Seat(readLong, image, s, s1);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Seat[i];
    }
}
