/*
 * Recreates AirportTransportPriceInfo objects from a Parcel by reading a float and then a
 * CurrencyRate.Amount, so the writer must write them in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueHolderCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        return new AirportTransportPriceInfo(parcel.readFloat(), CurrencyRate.Amount.CREATOR.createFromParcel(parcel));
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new AirportTransportPriceInfo[size];
    }
}
