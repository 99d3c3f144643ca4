/*
 * Single-argument function whose behaviour is chosen by variant, each branch using the stored int
 * value. One branch throws an index error and one returns the value. One rewrites a flight's
 * travel-document entry, and the rest scale the input by value tenths.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntTransform implements Function1 {
    public final int variant;
    public final int value;

    public IntTransform(int value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                ((Integer) obj).intValue();
                int index = value;
                StringBuilder sb = new StringBuilder("Collection doesn't contain element at index ");
                sb.append(index);
                sb.append('.');
                // Variant 0 always throws; for example, value 3 gives a message ending "at index
                // 3.".
                throw new IndexOutOfBoundsException(sb.toString());
            case 1:
                return Integer.valueOf(value);
            case 2:
                FlightDetailsInfo flightDetailsInfo = (FlightDetailsInfo) obj;
                FlightDetailsInfo.BookingInfo bookingInfo = flightDetailsInfo.booking;
                // Only bookings whose docs are already an Entry are rebuilt with the new value and
                // the same details; any other flight info is returned as passed.
                if (bookingInfo != null && (bookingInfo.docs instanceof TravelDocsHolder.Entry)) {
                    TravelDocsHolder.Entry entry = new TravelDocsHolder.Entry(value);
                    FlightBookingDetailsInfo details = bookingInfo.details;
                    flightDetailsInfo = FlightDetailsInfo.copy(flightDetailsInfo, null, null, null, null, null, null, null, new FlightDetailsInfo.BookingInfo(details, entry), null, null, null, 8126463);
                }
                return flightDetailsInfo;
            default:
                int input = ((Integer) obj).intValue();
                int factor = value;
                // Integer division truncates, so value 15 and input 7 give 105 / 10 = 10.
                return Integer.valueOf((factor * input) / 10);
        }
    }
}
