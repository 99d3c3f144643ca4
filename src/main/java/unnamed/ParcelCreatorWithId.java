/*
 * Rebuilds ParcelableEntry objects by reading an id, two strings and an image from a parcel, in
 * that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreatorWithId implements Parcelable.Creator<ParcelableEntry> {
    @Override
    public final ParcelableEntry createFromParcel(Parcel source) {
        long id = source.readLong();
        String primaryText = source.readString();
        String secondaryText = source.readString();
        // Reads must follow the same order the fields were written in. The image is cast to
        // Airline.AirlineImage, so any other parcelable type fails at that cast.
        Parcelable image = source.readParcelable(ParcelableEntry.class.getClassLoader());
        return new ParcelableEntry(id, ((Airline.AirlineImage) image), primaryText, secondaryText);
    }

    @Override
    public final ParcelableEntry[] newArray(int size) {
        return new ParcelableEntry[size];
    }
}
