package unnamed;

import ru.obletro.domain.flights.FlightBookingDetailsInfo;

/**
 * Wraps a FlightBookingDetailsInfo: the add flight details store's news of the saved details.
 */
public final class DetailsSavedLabel implements DetailsLabel {
    public final FlightBookingDetailsInfo delegate;

    public DetailsSavedLabel(FlightBookingDetailsInfo flightBookingDetailsInfo) {
        this.delegate = flightBookingDetailsInfo;
    }

    public final FlightBookingDetailsInfo getDelegate() {
        return this.delegate;
    }
}
