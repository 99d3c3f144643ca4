/*
 * A Parcelable creator that rebuilds a TotalsTimesInfo from two optional MinutesInfo values, read
 * in order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PairCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        FlightTimesInfo.MinutesInfo minutesInfo = null;
        // Each value is preceded by an int flag: 0 means null, and any other value means a
        // MinutesInfo follows. The first value read becomes the first constructor argument.
        FlightTimesInfo.MinutesInfo minutesInfo2 = parcel.readInt() == 0 ? null : (FlightTimesInfo.MinutesInfo) FlightTimesInfo.MinutesInfo.CREATOR.createFromParcel(parcel);
        if (parcel.readInt() != 0) {
            minutesInfo = (FlightTimesInfo.MinutesInfo) FlightTimesInfo.MinutesInfo.CREATOR.createFromParcel(parcel);
        }
        return new FlightTimesInfo.TotalsTimesInfo(minutesInfo2, minutesInfo);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length, with every slot null.
        return new FlightTimesInfo.TotalsTimesInfo[i];
    }
}
