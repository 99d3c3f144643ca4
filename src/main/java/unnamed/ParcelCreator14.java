/*
 * Rebuilds ParcelableHolder.Value from a parcel by reading an int first and then a CurrencyPair.
 * The writing side must use that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator14 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableHolder.Value(parcel.readInt(), CurrencyPair.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableHolder.Value[size];
    }
}
