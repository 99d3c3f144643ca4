/*
 * Parcelable creator that rebuilds a SavedItem from the ItemDestination.Args parcelable it wraps,
 * reading it with SavedItem's class loader, and allocates SavedItem arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedItemCreator implements Parcelable.Creator {
    @Override public final Object createFromParcel(Parcel parcel) {
        return new SavedItemDestination.SavedItem((ItemDestination.Args) parcel.readParcelable(SavedItemDestination.SavedItem.class.getClassLoader()));
    }
    @Override public final Object[] newArray(int size) {
        return new SavedItemDestination.SavedItem[size];
    }
}
