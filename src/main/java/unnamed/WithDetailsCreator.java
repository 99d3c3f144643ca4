/*
 * A Parcelable.Creator for FlightStatus.WithDetails. An int marker comes first: 0 means the
 * details are null, and any other value means FlightDetails is read next from the same parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class WithDetailsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new FlightStatus.WithDetails((FlightDetails) (in.readInt() == 0 ? null : FlightDetails.CREATOR.createFromParcel(in)));
    }

    @Override
    public final Object[] newArray(int size) {
        return new FlightStatus.WithDetails[size];
    }
}
