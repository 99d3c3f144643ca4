/*
 * Parcelable creator for FlightEvent.Unknown. Reading always yields the shared singleton, and
 * newArray gives a correctly typed array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UnknownFlightEventCreator implements Parcelable.Creator {
    /**
     * Reads one int so the parcel's read position moves past it. The value itself is ignored.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return FlightEvent.Unknown.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new FlightEvent.Unknown[size];
    }
}
