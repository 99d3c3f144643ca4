package unnamed;

import ru.obletro.domain.flights.FlightBookingDetailsInfo;

/**
 * Exposes the result of the add flight details store's save (AddFlightsDetailsUpdateInfoCommandHandler).
 */
public final class UpdateDetailsInfoResult implements DetailsMessage {

    public final RequestResult<FlightBookingDetailsInfo> delegate;

    public UpdateDetailsInfoResult(final RequestResult<FlightBookingDetailsInfo> delegate) {
        this.delegate = delegate;
    }

    public final RequestResult<FlightBookingDetailsInfo> getDelegate() {
        return delegate;
    }
}
