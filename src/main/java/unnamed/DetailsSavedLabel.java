package unnamed;

import ru.obletro.domain.flights.FlightBookingDetailsInfo;

/**
 * Wraps a FlightBookingDetailsInfo: the add flight details store's news of the saved details.
 */
public final class DetailsSavedLabel implements DetailsLabel {
    public final FlightBookingDetailsInfo details;

    public DetailsSavedLabel(FlightBookingDetailsInfo details) {
        this.details = details;
    }

    public final FlightBookingDetailsInfo getDetails() {
        return this.details;
    }
}
