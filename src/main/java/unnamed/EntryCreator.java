/*
 * Parcelable creator that rebuilds a NamedProviderGroup from a single string read from the parcel.
 * newArray makes typed arrays of that class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EntryCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new UserCalendarInfo.ProviderGroup.NamedProviderGroup(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new UserCalendarInfo.ProviderGroup.NamedProviderGroup[i];
    }
}
