/*
 * Saved view state that carries one boolean flag after the parent's state in a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlagState extends SavedStateBase {
    public static final Parcelable.Creator<ParcelableFlagState> CREATOR = new SavedStateCreator(2);
    public boolean flag;

    public ParcelableFlagState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Read after the parent fields, mirroring writeToParcel; any value other than 1 yields
        // false.
        this.flag = parcel.readInt() == 1;
    }

    public ParcelableFlagState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.flag ? 1 : 0);
    }
}
