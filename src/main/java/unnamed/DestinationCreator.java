/*
 * Rebuilds a QuickActionsInfo.QuickAction.Link from a parcel by reading one parcelable with Link's
 * class loader and wrapping it. newArray supplies Link arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DestinationCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new QuickActionsInfo.QuickAction.Link((FlightSerializersCompanion) parcel.readParcelable(QuickActionsInfo.QuickAction.Link.class.getClassLoader()));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new QuickActionsInfo.QuickAction.Link[i];
    }
}
