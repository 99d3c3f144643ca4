/*
 * Parcelable creator that rebuilds QuickActionsInfo.QuickAction.Url objects from a single string
 * read from the parcel, and allocates typed arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new QuickActionsInfo.QuickAction.Url(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new QuickActionsInfo.QuickAction.Url[i];
    }
}
