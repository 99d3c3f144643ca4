/*
 * Rebuilds FlightDetailsInfo.BookingInfo from a Parcel by reading two nested Parcelables: booking
 * details, then travel documents.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The read order is fixed, so the writer must emit the same two values in this order.
        return new FlightDetailsInfo.BookingInfo((FlightBookingDetailsInfo) parcel.readParcelable(FlightDetailsInfo.BookingInfo.class.getClassLoader()), (TravelDocs) parcel.readParcelable(FlightDetailsInfo.BookingInfo.class.getClassLoader()));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new FlightDetailsInfo.BookingInfo[i];
    }
}
