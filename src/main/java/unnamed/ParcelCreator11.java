/*
 * Parcelable creator that rebuilds Transfer.CommonTransfer from a Parcel; the reads must keep the
 * exact field order used when writing.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator11 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // RiskType.valueOf throws when the first string is null or unknown; both nested
        // parcelables load with CommonTransfer's class loader.
        return new Transfer.CommonTransfer(RiskType.valueOf(parcel.readString()), parcel.readFloat(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), (AirportInfo) parcel.readParcelable(Transfer.CommonTransfer.class.getClassLoader()), (FlightDetailsAirlineSocialsInfo) parcel.readParcelable(Transfer.CommonTransfer.class.getClassLoader()),
                parcel.readLong(), parcel.readLong(), parcel.readLong());
    }

    @Override
    public final Object[] newArray(int i) {
        return new Transfer.CommonTransfer[i];
    }
}
