package unnamed;

import ru.obletro.domain.flights.FlightBookingDetailsInfo;

/**
 * Wraps a FlightBookingDetailsInfo: the add flight details store's news of the saved details.
 */
public final class DelegateAdapter implements DetailsLabel {
    public final FlightBookingDetailsInfo delegate;

    public DelegateAdapter(FlightBookingDetailsInfo flightBookingDetailsInfo) {
        this.delegate = flightBookingDetailsInfo;
    }

    public final FlightBookingDetailsInfo getDelegate() {
        return this.delegate;
    }
}
