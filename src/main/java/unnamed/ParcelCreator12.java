/*
 * Parcelable creator that rebuilds a QuickActionsInfo.QuickAction.Deeplink from two strings and
 * makes typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator12 implements Parcelable.Creator {

    @Override
    public Object createFromParcel(final Parcel parcel) {
        // The two strings are read in constructor order, which must match the order in which they
        // were written to the parcel.
        return new QuickActionsInfo.QuickAction.Deeplink(
                parcel.readString(),
                parcel.readString()
        );
    }

    @Override
    public Object[] newArray(final int count) {
        return new QuickActionsInfo.QuickAction.Deeplink[count];
    }
}
