/*
 * Rebuilds a QuickActionsInfo.Group from a Parcel by reading an element count and then filling a
 * list through repeated ParcelListReader.readInto calls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = parcel.readInt();
        // A negative count makes this constructor throw IllegalArgumentException.
        ArrayList arrayList = new ArrayList(i);
        int i2 = 0;
        // readInto returns the next index, and the loop stops when that index equals the count. A
        // count of 0 yields an empty group.
        while (i2 != i) {
            i2 = ParcelListReader.readInto(QuickActionsInfo.Group.class, parcel, arrayList, i2, 1);
        }
        return new QuickActionsInfo.Group(arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new QuickActionsInfo.Group[i];
    }
}
