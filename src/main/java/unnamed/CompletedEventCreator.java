/*
 * Parcelable creator for the singleton Completed event: it reads one int from the parcel, returns
 * the shared instance, and builds arrays typed as FlightEvent.Completed.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CompletedEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return FlightEvent.Completed.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new FlightEvent.Completed[size];
    }
}
