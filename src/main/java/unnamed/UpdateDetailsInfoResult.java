package unnamed;

import ru.obletro.domain.flights.FlightBookingDetailsInfo;

/**
 * Exposes the result of the add flight details store's save (AddFlightsDetailsUpdateInfoCommandHandler).
 */
public final class UpdateDetailsInfoResult implements DetailsMessage {

    public final RequestResult<FlightBookingDetailsInfo> result;

    public UpdateDetailsInfoResult(final RequestResult<FlightBookingDetailsInfo> result) {
        this.result = result;
    }

    public final RequestResult<FlightBookingDetailsInfo> getResult() {
        return result;
    }
}
