/*
 * Converts a FlightDetailsBaggageInfo into a BaggageState. Unavailable becomes the shared
 * NoBaggageState, and Available becomes a new AvailableBaggageState carrying its details.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public abstract class StateMapper {
    public static final BaggageState toState(FlightDetailsBaggageInfo flightDetailsBaggageInfo) {
        FlightDetailsBaggageInfo flightDetailsBaggageInfo2 = flightDetailsBaggageInfo;
        boolean bl = flightDetailsBaggageInfo2 instanceof FlightDetailsBaggageInfo.Unavailable;
        if (bl) {
            return NoBaggageState.INSTANCE;
        }
        bl = flightDetailsBaggageInfo2 instanceof FlightDetailsBaggageInfo.Available;
        if (bl) {
            FlightDetailsBaggageInfo.Available available = (FlightDetailsBaggageInfo.Available)flightDetailsBaggageInfo2;
            return new AvailableBaggageState(available.details);
        }
        // Any other subtype, or null, reaches this throw, because instanceof is false for null.
        throw new NoWhenBranchMatchedException();
    }
}
