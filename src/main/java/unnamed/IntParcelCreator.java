/*
 * Rebuilds a SpacerValue from a Parcel by reading one int at the current position, and allocates
 * typed SpacerValue arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new QuickActionsInfo.QuickAction.SpacerValue(in.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new QuickActionsInfo.QuickAction.SpacerValue[size];
    }
}
