/*
 * Rebuilds a Delay.Reason by reading a DelayKind name string and then a Detail through its
 * CREATOR. DelayKind.valueOf throws on a name it does not know.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemParcelCreator2 implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new Delay.Reason(DelayKind.valueOf(parcel.readString()), Delay.Reason.Detail.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int n) {
        return new Delay.Reason[n];
    }
}
