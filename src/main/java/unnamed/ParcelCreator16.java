/*
 * Rebuilds a StatusInfo by reading a color name, text, a parcelable status type and an int flag,
 * in the order they must have been written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator16 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object companion = StatusInfo.Companion;
        // valueOf throws for a null or unknown color name.
        StatusColor statusColor = StatusColor.valueOf(parcel.readString());
        String text = parcel.readString();
        StatusType statusType = (StatusType) parcel.readParcelable(StatusInfo.class.getClassLoader());
        boolean flag = parcel.readInt() != 0;
        return new StatusInfo(statusType, statusColor, text, flag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StatusInfo[i];
    }
}
