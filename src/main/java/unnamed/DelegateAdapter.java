package unnamed;

/**
 * Wraps a FlightBookingDetailsInfo and exposes it through Delegating.
 */
public final class DelegateAdapter implements Delegating {
    public final FlightBookingDetailsInfo delegate;

    public DelegateAdapter(FlightBookingDetailsInfo flightBookingDetailsInfo) {
        this.delegate = flightBookingDetailsInfo;
    }

    public final FlightBookingDetailsInfo getDelegate() {
        return this.delegate;
    }
}
